package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds ViewsColorless from six fields read in RESPONSE_FIELDS order, which must match
 * constructor order.
 */
object ColorlessViewsReader : Function1<n, RefreshVehicleOrderQuery.ViewsColorless> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.ViewsColorless {
        // Field 0 throws NullPointerException when absent; fields 1 to 5 stay nullable.
        return RefreshVehicleOrderQuery.ViewsColorless(
            reader.g(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS[0])!!,
            reader.g(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS[1]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS[2]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS[3]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS[4]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorless.RESPONSE_FIELDS[5])
        )
    }
}
