/*
 * Writes the videos list into a list item writer, marshalling each non-null Video with
 * TagWrapperMarshaller.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import app.comment.graphql.TagWrapperMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object PublicCommunityMarshallerClosure1x3 : Function2<List<PublicCommunity.Video?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<app.comment.graphql.PublicCommunity.Video?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null element is written as a null object, keeping its slot in
    // the list.
    value?.forEach { it -> listItemWriter.writeObject(if (it != null) TagWrapperMarshaller(it) else null) }
  }
}
