package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import e.j.a.i.s.n

/**
 * Reads a top-level comment's shared fields; the same delegation as ChildCommentBaseComment, kept
 * as its own object.
 */
object CommentBaseComment : Function1<n, app.comment.graphql.BaseComment> {
  override fun invoke(reader: n): app.comment.graphql.BaseComment = BaseComment.fromReader(reader)
}
