package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import e.j.a.i.s.n

/**
 * Reads a child comment's shared comment fields by delegating entirely to BaseComment.fromReader.
 */
object ChildCommentBaseComment : Function1<n, app.comment.graphql.BaseComment> {
  override fun invoke(reader: n): app.comment.graphql.BaseComment = BaseComment.fromReader(reader)
}
