/*
 * Wraps BaseComment.fromReader as a function object; MainCommentCompanionInvokeCommentClosure1x1
 * passes it to readFragment to parse the comment's fragment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import com.apollographql.apollo.api.internal.ResponseReader

object CommentBaseComment : Function1<ResponseReader, app.comment.graphql.BaseComment> {
  override fun invoke(reader: ResponseReader): app.comment.graphql.BaseComment = BaseComment.fromReader(reader)
}
