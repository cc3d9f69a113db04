/*
 * Adapts a list-item reader to the object reader for edges so that readList can parse each
 * element.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery

object NewCommentEdgesReader :
    Function1<ResponseReader.ListItemReader, FleaMarketCommentsQuery.Edge> {
  /**
   * Each list element is handed to NewCommentEdgesItemReader as a nested object.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): FleaMarketCommentsQuery.Edge =
      reader.readObject(NewCommentEdgesItemReader)
}
