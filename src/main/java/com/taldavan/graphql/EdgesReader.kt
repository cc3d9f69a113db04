package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Adapts the list item reader to FleaMarketQueryEdgeReader so each edges entry is parsed as an Edge.
 */
object EdgesReader: (ListItemReader) -> Edge {
    override fun invoke(reader: ListItemReader): Edge {
        return reader.readObject<Edge> { FleaMarketQueryEdgeReader.invoke(it) }
    }

}
