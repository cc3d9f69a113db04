/*
 * Writes each string of a nullable list through a ResponseWriter.ListItemWriter, in list order.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object MainDefaultModelQueryVehicleKeyTemplateMarshallerClosure1x1 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(listItems: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list or an empty list writes no items.
        listItems?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
