/*
 * Reads the MainComment fragment by passing the reader straight to MainComment.fromReader, for use
 * by CommunityCommentsNodeMapper on each comment node.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.comment.graphql.MainComment
import kotlin.jvm.internal.Lambda

object CommunityCommentsMainCommentMapper : Lambda<MainComment>(1), Function1<ResponseReader, MainComment> {
  public override fun invoke(reader: ResponseReader): MainComment = MainComment.fromReader(reader)
}
