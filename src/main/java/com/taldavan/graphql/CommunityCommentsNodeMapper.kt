/*
 * Builds a CommunityCommentsQuery.Node from a typename and a Fragments wrapper holding one
 * MainComment. Two field arrays are used: Node.FIELDS for the typename and Node.Fragments.FIELDS
 * for the fragment.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunityCommentsQuery
import app.comment.graphql.MainComment
import kotlin.jvm.internal.Lambda

object CommunityCommentsNodeMapper : Lambda<CommunityCommentsQuery.Node>(1), Function1<ResponseReader,
    CommunityCommentsQuery.Node> {
  public override fun invoke(reader: ResponseReader): CommunityCommentsQuery.Node {
    val companion = CommunityCommentsQuery.Node.Companion
    val field_0 = CommunityCommentsQuery.Node.FIELDS
    val __typename = reader.readString(field_0[0])!!
    val field_1 = CommunityCommentsQuery.Node.Fragments.FIELDS
    // The fragment comes from the first entry of Fragments.FIELDS, not from Node.FIELDS, and a
    // null result throws through !!.
    val mainComment = reader.readFragment<MainComment>(field_1[0], CommunityCommentsMainCommentMapper)!!
    val fragments = CommunityCommentsQuery.Node.Fragments(mainComment)
    return CommunityCommentsQuery.Node(__typename, fragments)
  }
}
