/*
 * Turns one edge of the flea-market connection into an Edge and hands the nested node to
 * FleaMarketQueryNodeReader.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Edge
import app.graphql.FleaMarketQuery.Node
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Edge from a response reader; __typename and cursor are required.
 */
object FleaMarketQueryEdgeReader: (ResponseReader) -> Edge {
    override fun invoke(reader: ResponseReader): Edge {
        // with is inline, so the return inside its block returns from invoke itself.
        return with(receiver = reader){
            // Positions 0, 1 and 2 feed __typename, cursor and node, in that order.
            val field_0 = Edge.FIELDS[0]
            val field_1 = Edge.FIELDS[1]
            val field_2 = Edge.FIELDS[2]
            // cursor is asserted non-null, so every parsed edge has one, but node may be null.
            return Edge(
                __typename = readString(field_0)!!,
                cursor = readString(field_1)!!,
                node = readObject<Node>(field_2, FleaMarketQueryNodeReader)
            )
        }
    }

}
