package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Views
import e.j.a.i.s.n

/**
 * Builds Views with the same id, colorful and colorless layout as WheelsReader.
 */
object ViewsReader : Function1<n, Views> {

    override fun invoke(reader: n): Views {
        // A null id throws here, while colorful and colorless may stay null.
        val id = reader.g(Views.FIELDS[0])!!
        val colorful = reader.e(Views.FIELDS[1], ViewsColorfulReader)
        val colorless = reader.e(Views.FIELDS[2], ViewsColorlessReader)
        return Views(id, colorful, colorless)
    }
}
