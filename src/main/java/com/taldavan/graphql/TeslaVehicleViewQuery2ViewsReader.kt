/*
 * Reads a vehicle Views object: a required id plus two optional nested objects, parsed by
 * ViewsColorfulReader and ViewsColorlessReader.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery2.Views
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Views with the same id, colorful and colorless layout as WheelsReader.
 */
object TeslaVehicleViewQuery2ViewsReader : Function1<ResponseReader, Views> {

    override fun invoke(reader: ResponseReader): Views {
        // A null id throws here, while colorful and colorless may stay null.
        val id = reader.readString(Views.FIELDS[0])!!
        val colorful = reader.readObject(Views.FIELDS[1], ViewsColorfulReader)
        val colorless = reader.readObject(Views.FIELDS[2], ViewsColorlessReader)
        // The constructor is called positionally with id, colorful and colorless, so this order
        // must match Views.
        return Views(id, colorful, colorless)
    }
}
