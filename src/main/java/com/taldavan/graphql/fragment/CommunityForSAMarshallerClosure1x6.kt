/*
 * Writes each Video of the list as an object, building a VideoMarshaller for non-null entries
 * only; null entries reach writeObject as null.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.VideoMarshaller
import app.comment.graphql.Video
import com.apollographql.apollo.api.internal.ResponseWriter

internal object CommunityForSAMarshallerClosure1x6 : Function2<List<Video?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Video?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { item ->
        listItemWriter.writeObject(item?.let { VideoMarshaller(it) })
      }
  }
}
