/*
 * Reads a Wheels object: a required id plus two optional nested objects, parsed by
 * WheelsColorfulReader and WheelsColorlessReader.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Wheels
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Wheels, using the Wheels colour readers rather than the Views ones.
 */
object TeslaVehicleViewQuery2WheelsReader : Function1<ResponseReader, Wheels> {

    override fun invoke(reader: ResponseReader): Wheels {
        // A null id throws here, while colorful and colorless may stay null.
        val id = reader.readString(Wheels.FIELDS[0])!!
        val colorful = reader.readObject(Wheels.FIELDS[1], WheelsColorfulReader)
        val colorless = reader.readObject(Wheels.FIELDS[2], WheelsColorlessReader)
        // The constructor is called positionally with id, colorful and colorless, so this order
        // must match Wheels.
        return Wheels(id, colorful, colorless)
    }
}
