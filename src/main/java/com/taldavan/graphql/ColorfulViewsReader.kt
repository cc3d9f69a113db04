package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds ViewsColorful from six fields read in RESPONSE_FIELDS order, which must match constructor
 * order.
 */
object ColorfulViewsReader : Function1<n, RefreshVehicleOrderQuery.ViewsColorful> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.ViewsColorful {
        // Field 0 throws NullPointerException when absent; fields 1 to 5 stay nullable.
        return RefreshVehicleOrderQuery.ViewsColorful(
            reader.g(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[0])!!,
            reader.g(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[1]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[2]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[3]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[4]),
            reader.g(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[5])
        )
    }
}
