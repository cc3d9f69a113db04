package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds Colorful from six fields read in RESPONSE_FIELDS order, which must match constructor
 * order.
 */
object ColorfulWheelsReader : Function1<n, RefreshVehicleOrderQuery.Colorful> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.Colorful {
        // Field 0 throws NullPointerException when absent; fields 1 to 5 stay nullable.
        return RefreshVehicleOrderQuery.Colorful(
            reader.g(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[0])!!,
            reader.g(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[1]),
            reader.g(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[2]),
            reader.g(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[3]),
            reader.g(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[4]),
            reader.g(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[5])
        )
    }
}
