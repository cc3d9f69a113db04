package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Edge
import app.graphql.FleaMarketEdgeMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes each Edge as an object via FleaMarketEdgeMarshaller; null elements become null objects and a
 * null list writes nothing.
 */
object FleaMarketQueryPostMarshallerClosure1x1: (List<Edge?>?, ListItemWriter) -> Unit {
    override fun invoke(
        value: List<Edge?>?,
        listItemWriter: ListItemWriter
    ) {
        value?.forEach { listItemWriter.writeObject(it?.let {
                FleaMarketEdgeMarshaller(it) }) }
    }

}
