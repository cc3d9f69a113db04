/*
 * Maps one response object to ToggleShareStationStatus by reading RESPONSE_FIELDS 0 and 1 in that
 * order and passing them to the constructor by position.
 */
package com.taldavan.graphql

import app.graphql.ToggleShareStationStatusMutation.ToggleShareStationStatus
import com.apollographql.apollo.api.internal.ResponseReader

object ToggleShareStationStatusMutationDataCompanionInvokeToggleShareStationStatusClosure1x1 : Function1<ResponseReader, ToggleShareStationStatus> {

    override fun invoke(reader: ResponseReader): ToggleShareStationStatus {
        // A missing __typename throws NullPointerException, while isOk is passed on exactly as
        // read, null included.
        val __typename = reader.readString(ToggleShareStationStatus.RESPONSE_FIELDS[0])!!
        val isOk = reader.readBoolean(ToggleShareStationStatus.RESPONSE_FIELDS[1])
        return ToggleShareStationStatus(__typename, isOk)
    }
}
