/*
 * Parses a single FleaMarketCommentsQuery.Edge from two required strings and a nested node that
 * FleaMarketCommentsQueryEdgeNodeReader reads.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.Edge

object NewCommentEdgesItemReader : Function1<ResponseReader, FleaMarketCommentsQuery.Edge> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.Edge {
    val companion = Edge.Companion
    // Either string being null throws, but a null node is kept as null.
    return Edge(
      reader.readString(Edge.FIELDS[0])!!,
      reader.readString(Edge.FIELDS[1])!!,
      reader.readObject(Edge.FIELDS[2], FleaMarketCommentsQueryEdgeNodeReader)
    )
  }
}
