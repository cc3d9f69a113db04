package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds a VehicleView whose fields 1 and 2 nest WheelsReader and ViewsReader.
 */
object VehicleViewReader : Function1<n, RefreshVehicleOrderQuery.VehicleView> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.VehicleView {
        // Field 0 must be present; the nested objects may be null.
        return RefreshVehicleOrderQuery.VehicleView(
            reader.g(RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS[0])!!,
            reader.e(RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS[1], WheelsReader),
            reader.e(RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS[2], ViewsReader)
        )
    }
}
