/*
 * Adapts CommunitySearchEdgeMapper to list items, reading each element of the search edges list as
 * one object.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunitySearchQuery
import kotlin.jvm.internal.Lambda

object CommunitySearchEdgesMapper : Lambda<CommunitySearchQuery.Edge>(1),
    Function1<ResponseReader.ListItemReader, CommunitySearchQuery.Edge> {
  public override fun invoke(reader: ResponseReader.ListItemReader): CommunitySearchQuery.Edge =
      reader.readObject<CommunitySearchQuery.Edge>(CommunitySearchEdgeMapper)
}
