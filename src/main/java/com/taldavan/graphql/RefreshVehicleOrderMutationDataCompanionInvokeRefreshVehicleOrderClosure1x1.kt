/*
 * Reads the top-level RefreshVehicleOrder result: a required string at index 0 and a list of
 * VehicleOrder objects at index 1. VehicleOrderListElementReader parses each element of that list.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object RefreshVehicleOrderMutationDataCompanionInvokeRefreshVehicleOrderClosure1x1 : Function1<ResponseReader, RefreshVehicleOrderQuery.RefreshVehicleOrder> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.RefreshVehicleOrder {
        // The ?.map { it!! } keeps an absent list as null but throws NullPointerException on any
        // null element inside it.
        return RefreshVehicleOrderQuery.RefreshVehicleOrder(
            reader.readString(RefreshVehicleOrderQuery.RefreshVehicleOrder.RESPONSE_FIELDS[0])!!,
            reader.readList(
            RefreshVehicleOrderQuery.RefreshVehicleOrder.RESPONSE_FIELDS[1],
            VehicleOrderListElementReader
            )?.map { it!! }
        )
    }
}
