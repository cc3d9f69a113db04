/*
 * Adapts CommunityCommentsEdgeMapper to list items, reading each element of an edges list as an
 * object so that single edges and listed edges share one field layout.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunityCommentsQuery
import kotlin.jvm.internal.Lambda

object CommunityCommentsEdgesMapper : Lambda<CommunityCommentsQuery.Edge>(1),
    Function1<ResponseReader.ListItemReader, CommunityCommentsQuery.Edge> {
  public override fun invoke(reader: ResponseReader.ListItemReader): CommunityCommentsQuery.Edge =
      reader.readObject<CommunityCommentsQuery.Edge>(CommunityCommentsEdgeMapper)
}
