/*
 * Builds the comments query's PageInfo as a typename plus a Fragments wrapper around the PageInfo
 * fragment, which CommunityCommentsFragmentsPageInfoMapper reads.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunityCommentsQuery
import app.comment.graphql.PageInfo
import kotlin.jvm.internal.Lambda

object CommunityCommentsPageInfoMapper : Lambda<CommunityCommentsQuery.PageInfo>(1), Function1<ResponseReader,
    CommunityCommentsQuery.PageInfo> {
  public override fun invoke(reader: ResponseReader): CommunityCommentsQuery.PageInfo {
    val field_0 = CommunityCommentsQuery.PageInfo.FIELDS
    val __typename = reader.readString(field_0[0])!!
    val field_1 = CommunityCommentsQuery.PageInfo.Fragments.FIELDS
    // The fragment's field is the first entry of PageInfo.Fragments.FIELDS, and a missing fragment
    // throws a NullPointerException through !!.
    val comment_graphql_PageInfo =
        reader.readFragment<PageInfo>(field_1[0], CommunityCommentsFragmentsPageInfoMapper)!!
    val fragments = CommunityCommentsQuery.PageInfo.Fragments(comment_graphql_PageInfo)
    return CommunityCommentsQuery.PageInfo(__typename, fragments)
  }
}
