/*
 * Builds the search query's PageInfo as a typename plus a Fragments wrapper around the PageInfo
 * fragment, which CommunitySearchFragmentsPageInfoMapper reads.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunitySearchQuery
import app.comment.graphql.PageInfo
import kotlin.jvm.internal.Lambda

object CommunitySearchPageInfoMapper : Lambda<CommunitySearchQuery.PageInfo>(1), Function1<ResponseReader,
    CommunitySearchQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): CommunitySearchQuery.PageInfo {
    val companion = CommunitySearchQuery.PageInfo.Companion
    val field_0 = CommunitySearchQuery.PageInfo.RESPONSE_FIELDS
    val __typename = reader.readString(field_0[0])!!
    val field_1 = CommunitySearchQuery.PageInfo.Fragments.RESPONSE_FIELDS
    // The fragment is required here, so a null read throws a NullPointerException through !!.
    val comment_graphql_PageInfo =
        reader.readFragment<PageInfo>(field_1[0], CommunitySearchFragmentsPageInfoMapper)!!
    val fragments = CommunitySearchQuery.PageInfo.Fragments(comment_graphql_PageInfo)
    return CommunitySearchQuery.PageInfo(__typename, fragments)
  }
}
