package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Image as Image2
import app.graphql.FleaMarketImageMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * Writes each Image2 in a list as an object via FleaMarketImageMarshaller; a null list writes nothing.
 */
object FleaMarketQueryNodeMarshallerClosure1x1: (List<Image2?>?, ListItemWriter) -> Unit {
    override fun invoke(
        value: List<Image2?>?,
        listItemWriter: ListItemWriter
    ) {
        // A null element is still written, as a null object, so list positions are kept.
        value?.forEach { listItemWriter.writeObject(it?.let {
                FleaMarketImageMarshaller(it) }) }
    }

}
