/*
 * Emits the strings of an optional list as string items of the list being written, keeping their
 * order. When the list is null, nothing is written.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object UpdateFleaMarketPostMutationPostMarshallerClosure1x2 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { writer ->
            listItemWriter.writeString(writer)
        }
    }
}
