/*
 * Wraps BaseComment.fromReader as a function object, so it can be passed wherever a
 * ResponseReader-to-BaseComment function is expected.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import com.apollographql.apollo.api.internal.ResponseReader

object ChildCommentBaseComment : Function1<ResponseReader, app.comment.graphql.BaseComment> {
  override fun invoke(reader: ResponseReader): app.comment.graphql.BaseComment = BaseComment.fromReader(reader)
}
