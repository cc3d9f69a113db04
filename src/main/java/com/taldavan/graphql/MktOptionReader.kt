package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds one MktOption2 from ten fields taken in RESPONSE_FIELDS order, matching constructor
 * parameter order.
 */
object MktOptionReader : Function1<n, RefreshVehicleOrderQuery.MktOption2> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.MktOption2 {
        // Field 0 is forced non-null and throws NullPointerException when absent; fields 1 to 9
        // may be null.
        return RefreshVehicleOrderQuery.MktOption2(
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[0])!!,
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[1]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[2]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[3]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[4]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[5]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[6]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[7]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[8]),
            reader.g(RefreshVehicleOrderQuery.MktOption2.RESPONSE_FIELDS[9])
        )
    }
}
