/*
 * Builds one CommunityCommentsQuery.Edge from a response reader by reading typename, cursor and
 * node in the index order of Edge.responseFields, and hands the node object to
 * CommunityCommentsNodeMapper.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunityCommentsQuery
import kotlin.jvm.internal.Lambda

object CommunityCommentsEdgeMapper : Lambda<CommunityCommentsQuery.Edge>(1),
    Function1<ResponseReader, CommunityCommentsQuery.Edge> {
  public override fun invoke(reader: ResponseReader): CommunityCommentsQuery.Edge {
    val companion = CommunityCommentsQuery.Edge.Companion
    val field_0 = CommunityCommentsQuery.Edge.responseFields
    // The !! on typename and cursor throws a NullPointerException when either is absent, while
    // node takes no !!, so the Edge receives whatever readObject returns for it, null included.
    val __typename = reader.readString(field_0[0])!!
    val cursor = reader.readString(field_0[1])!!
    val node = reader.readObject<CommunityCommentsQuery.Node>(field_0[2], CommunityCommentsNodeMapper)
    return CommunityCommentsQuery.Edge(__typename, cursor, node)
  }
}
