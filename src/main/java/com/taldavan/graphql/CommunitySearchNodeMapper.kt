/*
 * Builds a CommunitySearchQuery.Node from its typename and a Fragments wrapper around one
 * PublicCommunity fragment. The typename comes from Node.RESPONSE_FIELDS and the fragment from
 * Node.Fragments.RESPONSE_FIELDS.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunitySearchQuery
import app.comment.graphql.PublicCommunity
import kotlin.jvm.internal.Lambda

object CommunitySearchNodeMapper : Lambda<CommunitySearchQuery.Node>(1), Function1<ResponseReader, CommunitySearchQuery.Node>
    {
  public override fun invoke(reader: ResponseReader): CommunitySearchQuery.Node {
    val companion = CommunitySearchQuery.Node.Companion
    val field_0 = CommunitySearchQuery.Node.RESPONSE_FIELDS
    val __typename = reader.readString(field_0[0])!!
    val field_1 = CommunitySearchQuery.Node.Fragments.RESPONSE_FIELDS
    // The fragment is taken from the first fragment field through
    // CommunitySearchPublicCommunityMapper, and a null result throws through !!.
    val comment_graphql_PublicCommunity = reader.readFragment<PublicCommunity>(field_1[0],
        CommunitySearchPublicCommunityMapper)!!
    val fragments = CommunitySearchQuery.Node.Fragments(comment_graphql_PublicCommunity)
    return CommunitySearchQuery.Node(__typename, fragments)
  }
}
