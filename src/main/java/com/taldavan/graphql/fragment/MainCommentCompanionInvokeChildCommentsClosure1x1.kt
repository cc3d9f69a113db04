/*
 * Reads one element of the child comments list by passing the element's object reader to
 * MainCommentChildCommentsItem, so each list element is built exactly like a single child comment.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import com.apollographql.apollo.api.internal.ResponseReader

object MainCommentCompanionInvokeChildCommentsClosure1x1 : Function1<ResponseReader.ListItemReader, app.comment.graphql.MainComment.ChildComment> {
  override fun invoke(reader: ResponseReader.ListItemReader): app.comment.graphql.MainComment.ChildComment =
      reader.readObject<app.comment.graphql.MainComment.ChildComment>(MainCommentChildCommentsItem)
}
