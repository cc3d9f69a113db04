/*
 * Builds one VehicleOperationChoice from a response object by reading its three string fields in
 * FIELDS order.
 */
package com.taldavan.graphql

import app.graphql.VehicleOperationChoicesQuery.VehicleOperationChoice
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOperationChoiceReader: (ResponseReader) -> VehicleOperationChoice {
    override fun invoke(reader: ResponseReader): VehicleOperationChoice {
        val __typename = reader.readString(VehicleOperationChoice.FIELDS[0])
        val operation = reader.readString(VehicleOperationChoice.FIELDS[1])
        val readableText = reader.readString(VehicleOperationChoice.FIELDS[2])
        // __typename is asserted non-null, so a missing type name throws, while operation and
        // readableText may stay null.
        return VehicleOperationChoice(
            __typename!!,
            operation,
            readableText
        )
    }
}
