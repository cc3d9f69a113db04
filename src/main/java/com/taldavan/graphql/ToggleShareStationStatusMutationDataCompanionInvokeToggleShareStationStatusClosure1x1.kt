package com.taldavan.graphql

import app.graphql.ToggleShareStationStatusMutation.ToggleShareStationStatus
import e.j.a.i.s.n

object ToggleShareStationStatusMutationDataCompanionInvokeToggleShareStationStatusClosure1x1 : Function1<n, ToggleShareStationStatus> {

    override fun invoke(reader: n): ToggleShareStationStatus {
        // __typename must be present, because a null value throws. isOk is passed on unchecked and
        // may be null.
        val __typename = reader.g(ToggleShareStationStatus.RESPONSE_FIELDS[0])!!
        val isOk = reader.c(ToggleShareStationStatus.RESPONSE_FIELDS[1])
        return ToggleShareStationStatus(__typename, isOk)
    }
}
