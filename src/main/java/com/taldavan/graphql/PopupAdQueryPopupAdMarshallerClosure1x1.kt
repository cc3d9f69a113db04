/*
 * Writes a popup ad media list into a response list writer, marshalling each non-null entry with
 * AdDataMarshaller; a null list writes no items at all.
 */
package com.taldavan.graphql

import app.graphql.AdDataMarshaller
import app.graphql.PopupAdQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object PopupAdQueryPopupAdMarshallerClosure1x1 : (List<PopupAdQuery.Media?>?, ResponseWriter.ListItemWriter) -> Unit {

  override fun invoke(
    medias: List<PopupAdQuery.Media?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // Null entries are still written, as null objects.
    medias?.forEach { media ->
      listItemWriter.writeObject(
        media?.let { AdDataMarshaller(it) }
      )
    }
  }

}
