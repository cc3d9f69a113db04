package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds a RefreshVehicleOrder from one response object; arguments follow RESPONSE_FIELDS order,
 * so reordering either side mismatches fields.
 */
object RefreshVehicleOrderMutationDataCompanionInvokeRefreshVehicleOrderClosure1x1 : Function1<n, RefreshVehicleOrderQuery.RefreshVehicleOrder> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.RefreshVehicleOrder {
        // Field 0 is asserted non-null, so a missing value throws NullPointerException instead of
        // producing a partial object.
        return RefreshVehicleOrderQuery.RefreshVehicleOrder(
            reader.g(RefreshVehicleOrderQuery.RefreshVehicleOrder.RESPONSE_FIELDS[0])!!,
            reader.h(
            RefreshVehicleOrderQuery.RefreshVehicleOrder.RESPONSE_FIELDS[1],
            VehicleOrderListElementReader
            )
        )
    }
}
