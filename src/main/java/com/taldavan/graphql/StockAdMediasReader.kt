/*
 * Lets readList parse each medias element as an object by delegating to StockAdMediaItemReader.
 */
package com.taldavan.graphql

import app.graphql.StockAdQuery
import com.apollographql.apollo.api.internal.ResponseReader

object StockAdMediasReader : Function1<ResponseReader.ListItemReader, StockAdQuery.Media> {
  override fun invoke(reader: ResponseReader.ListItemReader): StockAdQuery.Media =
      reader.readObject(StockAdMediaItemReader)
  }
