/*
 * Lets readList take each list entry as a nested object, which VehicleOperationChoiceReader then
 * builds field by field.
 */
package com.taldavan.graphql

import app.graphql.VehicleOperationChoicesQuery.VehicleOperationChoice
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOperationChoiceObjectReader: (ResponseReader.ListItemReader) -> VehicleOperationChoice {
    override fun invoke(reader: ResponseReader.ListItemReader): VehicleOperationChoice {
        return reader.readObject(VehicleOperationChoiceReader)
    }
}
