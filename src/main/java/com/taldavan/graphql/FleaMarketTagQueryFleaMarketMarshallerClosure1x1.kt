/*
 * Writes a nullable list of tags as response list items, each non-null tag through
 * FleaMarketTagQueryTagMarshaller and each null tag as a null object.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketTagQueryTagMarshaller
import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object FleaMarketTagQueryFleaMarketMarshallerClosure1x1 : (List<FleaMarketTagQuery.Tag?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<FleaMarketTagQuery.Tag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing.
        if (value != null) {
            value.forEach { item ->
                listItemWriter.writeObject(item?.let { FleaMarketTagQueryTagMarshaller(it) })
            }
        }
    }
}
