/*
 * Writes the images list into a list item writer, marshalling every non-null Image2 element with
 * AuthorMarshaller.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.AuthorMarshaller
import app.comment.graphql.PublicCommunity
import com.apollographql.apollo.api.internal.ResponseWriter

object PublicCommunityMarshallerClosure1x1 : Function2<List<PublicCommunity.Image2?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<app.comment.graphql.PublicCommunity.Image2?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; null elements are written as null objects, so later items keep
    // their positions.
    value?.forEach { it -> listItemWriter.writeObject(if (it != null) AuthorMarshaller(it) else null) }
  }
}
