/*
 * Builds one CommunitySearchQuery.Edge by reading typename, cursor and node in the index order of
 * RESPONSE_FIELDS, with CommunitySearchNodeMapper reading the node.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunitySearchQuery
import kotlin.jvm.internal.Lambda

object CommunitySearchEdgeMapper : Lambda<CommunitySearchQuery.Edge>(1), Function1<ResponseReader, CommunitySearchQuery.Edge>
    {
  public override fun invoke(reader: ResponseReader): CommunitySearchQuery.Edge {
    val companion = CommunitySearchQuery.Edge.Companion
    val field_0 = CommunitySearchQuery.Edge.RESPONSE_FIELDS
    val __typename = reader.readString(field_0[0])!!
    val cursor = reader.readString(field_0[1])!!
    // Node takes no !!, so the Edge gets whatever readObject returns, null included.
    val node = reader.readObject<CommunitySearchQuery.Node>(field_0[2], CommunitySearchNodeMapper)
    return CommunitySearchQuery.Edge(__typename, cursor, node)
  }
}
