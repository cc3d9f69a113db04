package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import e.j.a.i.s.n

/**
 * Builds Wheels; field 1 uses ColorfulWheelsReader and field 2 ColorlessWheelsReader.
 */
object WheelsReader : Function1<n, RefreshVehicleOrderQuery.Wheels> {
    override fun invoke(reader: n): RefreshVehicleOrderQuery.Wheels {
        // Field 0 must be present; nested objects may be null.
        return RefreshVehicleOrderQuery.Wheels(
            reader.g(RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS[0])!!,
            reader.e(RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS[1], ColorfulWheelsReader),
            reader.e(RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS[2], ColorlessWheelsReader)
        )
    }
}
