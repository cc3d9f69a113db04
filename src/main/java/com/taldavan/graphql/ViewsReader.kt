package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds Views; field 1 uses ColorfulViewsReader and field 2 ColorlessViewsReader.
 */
object ViewsReader : Function1<n, RefreshVehicleOrderQuery.Views> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.Views {
        // Field 0 must be present; nested objects may be null.
        return RefreshVehicleOrderQuery.Views(
            reader.g(RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS[0])!!,
            reader.e(RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS[1], ColorfulViewsReader),
            reader.e(RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS[2], ColorlessViewsReader)
        )
    }
}
