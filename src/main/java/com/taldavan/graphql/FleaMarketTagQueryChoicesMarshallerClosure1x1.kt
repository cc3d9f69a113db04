/*
 * Turns a nullable list of wear-and-tear choices into response list items, wrapping each non-null
 * choice in FleaWearAndTearMarshaller and passing a null choice to writeObject unchanged.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import app.graphql.FleaWearAndTearMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each wear-and-tear choice through its marshaller, null items as null.
object FleaMarketTagQueryChoicesMarshallerClosure1x1 : (List<FleaMarketTagQuery.FleaWearAndTear?>?,
    ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
        value: List<FleaMarketTagQuery.FleaWearAndTear?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, the same as an empty one.
        if (value != null) {
            value.forEach { item ->
                listItemWriter.writeObject(item?.let { FleaWearAndTearMarshaller(it) })
            }
        }
    }
}
