package com.taldavan.graphql

import app.graphql.StationMarshaller4
import app.graphql.VehicleOperationChoicesQuery.VehicleOperationChoice
import e.j.a.i.s.r

/**
 * A null list writes no items at all; each entry is converted with StationMarshaller4.
 */
object VehicleOperationChoicesQueryChoicesMarshallerClosure1x1: (List<VehicleOperationChoice?>?, r.a) -> Unit {
    override fun invoke(
        list: List<VehicleOperationChoice?>?,
        listItemWriter: r.a
    ) {
        // Null entries are written as null items
        list?.forEach { it ->
            listItemWriter.e(it?.let { it1 -> StationMarshaller4(it1) })
        }
    }
}
