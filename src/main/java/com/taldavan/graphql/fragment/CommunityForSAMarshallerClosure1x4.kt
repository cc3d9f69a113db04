/*
 * Writes a list of Tag objects to the list item writer, one object per entry, in list order.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.TagMarshaller
import app.comment.graphql.Tag
import com.apollographql.apollo.api.internal.ResponseWriter

internal object CommunityForSAMarshallerClosure1x4 : Function2<List<Tag?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Tag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // item?.let passes null entries to writeObject as null instead of wrapping them in a
      // TagMarshaller.
      list?.forEach { item ->
        listItemWriter.writeObject(item?.let { TagMarshaller(it) })
      }
  }
}
