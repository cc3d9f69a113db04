/*
 * Writes each string of a nullable list as one string item through the list item writer, in list
 * order. A null list writes no items.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object UpdateFleaMarketPostMutationPostMarshallerClosure1x1 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { writer ->
            listItemWriter.writeString(writer)
        }
    }
}
