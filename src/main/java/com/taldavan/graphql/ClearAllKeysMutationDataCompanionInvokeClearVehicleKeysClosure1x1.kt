/*
 * Parses the ClearVehicleKeys result of the clear-all-keys mutation from a response reader: a
 * required type name plus one optional string result.
 */
package com.taldavan.graphql

import app.graphql.ClearAllKeysMutation
import com.apollographql.apollo.api.internal.ResponseReader

object ClearAllKeysMutationDataCompanionInvokeClearVehicleKeysClosure1x1 : (ResponseReader) -> ClearAllKeysMutation.ClearVehicleKeys {

    override operator fun invoke(reader: ResponseReader): ClearAllKeysMutation.ClearVehicleKeys {
        val fields = ClearAllKeysMutation.ClearVehicleKeys.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        // Left nullable, so a missing result field produces a null value rather than an exception.
        val result = reader.readString(fields[1])
        return ClearAllKeysMutation.ClearVehicleKeys(typename, result)
    }
}
