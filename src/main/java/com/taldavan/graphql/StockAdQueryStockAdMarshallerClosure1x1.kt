/*
 * Writes a list of ad media items back out, wrapping each non-null Media in AdMarshaller.
 */
package com.taldavan.graphql

import app.graphql.AdMarshaller
import app.graphql.StockAdQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object StockAdQueryStockAdMarshallerClosure1x1 : Function2<List<StockAdQuery.Media?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<StockAdQuery.Media?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item is passed to writeObject as null.
    list?.forEach { value -> listItemWriter.writeObject(value?.let { AdMarshaller(it) }) }
  }
}
