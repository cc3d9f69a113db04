/*
 * Adapts VehicleKeyTemplateReader to list items so the vehicle share parser can read each template
 * in its list.
 */
package com.taldavan.graphql

import app.graphql.MainDefaultModelQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleKeyTemplatesItemReader : Function1<ResponseReader.ListItemReader, MainDefaultModelQuery.VehicleKeyTemplate> {
    override fun invoke(reader: ResponseReader.ListItemReader): MainDefaultModelQuery.VehicleKeyTemplate {
        // readObject gives VehicleKeyTemplateReader a reader for this item's object.
        return reader.readObject(VehicleKeyTemplateReader)
    }
}
