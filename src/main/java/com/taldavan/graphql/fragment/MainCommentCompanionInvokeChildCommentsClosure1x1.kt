package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import e.j.a.i.s.n

/**
 * Adapts a list-item reader for childComments: each element is read as an object through
 * MainCommentChildCommentsItem.
 */
object MainCommentCompanionInvokeChildCommentsClosure1x1 : Function1<n.a, app.comment.graphql.MainComment.ChildComment> {
  override fun invoke(reader: n.a): app.comment.graphql.MainComment.ChildComment =
      reader.b<app.comment.graphql.MainComment.ChildComment>(MainCommentChildCommentsItem)
}
