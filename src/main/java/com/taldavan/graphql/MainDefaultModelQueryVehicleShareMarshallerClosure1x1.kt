/*
 * Serializes a nullable list of MainDefaultModelQuery.VehicleKeyTemplate into a list item writer,
 * wrapping each non-null element in VehicleKeyTemplateMarshaller.
 */
package com.taldavan.graphql

import app.graphql.VehicleKeyTemplateMarshaller
import app.graphql.MainDefaultModelQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object MainDefaultModelQueryVehicleShareMarshallerClosure1x1 : Function2<List<MainDefaultModelQuery.VehicleKeyTemplate?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(listItems: List<MainDefaultModelQuery.VehicleKeyTemplate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        listItems?.forEach {
            // Null elements are written as null objects, so positions in the list are kept, while
            // a null list writes nothing.
            listItemWriter.writeObject(if (it != null) VehicleKeyTemplateMarshaller(it) else null)
        }
    }
}
