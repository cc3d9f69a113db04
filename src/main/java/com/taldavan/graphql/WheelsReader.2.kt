package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Wheels
import e.j.a.i.s.n

/**
 * Builds Wheels, using the Wheels colour readers rather than the Views ones.
 */
object WheelsReader : Function1<n, Wheels> {

    override fun invoke(reader: n): Wheels {
        // A null id throws here, while colorful and colorless may stay null.
        val id = reader.g(Wheels.FIELDS[0])!!
        val colorful = reader.e(Wheels.FIELDS[1], WheelsColorfulReader)
        val colorless = reader.e(Wheels.FIELDS[2], WheelsColorlessReader)
        return Wheels(id, colorful, colorless)
    }
}
