/*
 * Builds a CommunitySearchQuery.Community from a typename, an edges list read through
 * CommunitySearchEdgesMapper and page info read through CommunitySearchPageInfoMapper. Here edges
 * sit at index 1 and page info at index 2 of RESPONSE_FIELDS.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunitySearchQuery
import kotlin.jvm.internal.Lambda

object CommunitySearchCommunityMapper : Lambda<CommunitySearchQuery.Community>(1), Function1<ResponseReader,
    CommunitySearchQuery.Community> {
  public override fun invoke(reader: ResponseReader): CommunitySearchQuery.Community {
    val companion = CommunitySearchQuery.Community.Companion
    val field_0 = CommunitySearchQuery.Community.RESPONSE_FIELDS
    val __typename = reader.readString(field_0[0])!!
    // A null list or any null edge throws a NullPointerException through the two !! operators.
    val edges = reader.readList<CommunitySearchQuery.Edge>(field_0[1], CommunitySearchEdgesMapper)!!.map { it!! }
    val pageInfo = reader.readObject<CommunitySearchQuery.PageInfo>(field_0[2],
        CommunitySearchPageInfoMapper)!!
    return CommunitySearchQuery.Community(__typename, edges, pageInfo)
  }
}
