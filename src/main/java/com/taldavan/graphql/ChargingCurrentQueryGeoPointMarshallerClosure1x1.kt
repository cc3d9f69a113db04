/*
 * Writes each Double of a geo point list to a ListItemWriter; a null list writes nothing, and null
 * items are passed on unchanged.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

object ChargingCurrentQueryGeoPointMarshallerClosure1x1 : Function2<List<Double?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Double?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItem ->
      listItemWriter.writeDouble(listItem)
    }
  }
}
