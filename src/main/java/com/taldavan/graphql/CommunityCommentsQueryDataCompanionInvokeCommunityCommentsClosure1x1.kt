/*
 * Reads the CommunityComments object of the comments query by taking typename, page info, total
 * count and edges in the index order of responseFields. Page info goes through
 * CommunityCommentsPageInfoMapper and edges through CommunityCommentsEdgesMapper.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunityCommentsQuery
import kotlin.jvm.internal.Lambda

object CommunityCommentsQueryDataCompanionInvokeCommunityCommentsClosure1x1 :
    Lambda<CommunityCommentsQuery.CommunityComments>(1), Function1<ResponseReader,
    CommunityCommentsQuery.CommunityComments> {
  public override fun invoke(reader: ResponseReader): CommunityCommentsQuery.CommunityComments {
    val companion = CommunityCommentsQuery.CommunityComments.Companion
    val field_0 = CommunityCommentsQuery.CommunityComments.responseFields
    val __typename = reader.readString(field_0[0])!!
    // Page info is required: !! throws when the object is null.
    val pageInfo = reader.readObject<CommunityCommentsQuery.PageInfo>(field_0[1],
        CommunityCommentsPageInfoMapper)!!
    val totalCount = reader.readInt(field_0[2])
    // The list and every element must be present, because the outer !! and the it!! inside map
    // each throw otherwise; an empty list gives empty edges.
    val edges = reader.readList<CommunityCommentsQuery.Edge>(field_0[3], CommunityCommentsEdgesMapper)!!.map { it!! }
    return CommunityCommentsQuery.CommunityComments(__typename, pageInfo, totalCount, edges)
  }
}
