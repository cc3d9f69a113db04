/*
 * Writes each value of a list as a DECIMAL custom scalar; a null list writes nothing, and null
 * values are passed through to writeCustom.
 */
package com.taldavan.graphql

import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter

object StockAdQueryStatisticMarshallerClosure1x1 : Function2<List<Any?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value -> listItemWriter.writeCustom(CustomType.DECIMAL, value) }
  }
}
