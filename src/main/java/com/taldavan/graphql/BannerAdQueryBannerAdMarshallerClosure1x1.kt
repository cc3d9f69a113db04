/*
 * Writes a nullable list of banner media into a ResponseWriter list and wraps each item in
 * AdMarshaller2.
 */
package com.taldavan.graphql

import app.graphql.AdMarshaller2
import app.graphql.BannerAdQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object BannerAdQueryBannerAdMarshallerClosure1x1 : (List<BannerAdQuery.Media?>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(value: List<BannerAdQuery.Media?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item writes null.
    value?.forEach {
      value->
      listItemWriter.writeObject(value?.let { AdMarshaller2(it) })
    }
  }
}
