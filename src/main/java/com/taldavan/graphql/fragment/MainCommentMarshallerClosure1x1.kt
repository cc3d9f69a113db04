/*
 * Writes a list of child comments into a list item writer, marshalling each non-null element with
 * ParentCommentMarshaller.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.MainComment
import app.comment.graphql.ParentCommentMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object MainCommentMarshallerClosure1x1 : Function2<List<MainComment.ChildComment?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<app.comment.graphql.MainComment.ChildComment?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; a null element writes a null object in its slot, so the
    // positions of later elements are kept.
    value?.forEach { it -> listItemWriter.writeObject(if (it != null) ParentCommentMarshaller(it) else null) }
  }
}
