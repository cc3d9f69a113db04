/*
 * Reads one popup ad list element as a nested object and passes its reader to PopupAdMediaReader
 * to build the Media.
 */
package com.taldavan.graphql

import app.graphql.PopupAdQuery
import com.apollographql.apollo.api.internal.ResponseReader

object PopupAdMediaListReader : (ResponseReader.ListItemReader) -> PopupAdQuery.Media {

  override fun invoke(reader: ResponseReader.ListItemReader): PopupAdQuery.Media {
    return reader.readObject {
      PopupAdMediaReader(it)
    }
  }

}
