package com.taldavan.graphql

import app.graphql.VehicleOperationChoiceMarshaller
import app.graphql.VehicleOperationChoicesQuery.VehicleOperationChoice
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes no items at all; each entry is converted with VehicleOperationChoiceMarshaller.
 */
object VehicleOperationChoicesQueryChoicesMarshallerClosure1x1: (List<VehicleOperationChoice?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        list: List<VehicleOperationChoice?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // Null entries are written as null items
        list?.forEach { it ->
            listItemWriter.writeObject(it?.let { it1 -> VehicleOperationChoiceMarshaller(it1) })
        }
    }
}
