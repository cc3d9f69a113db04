/*
 * Reads one list element as a DECIMAL custom scalar and returns whatever the registered adapter
 * produces, typed only as Any.
 */
package com.taldavan.graphql

import com.taldavan.graphql.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

object DailyPriceReader : Function1<ResponseReader.ListItemReader, Any> {
  override fun invoke(reader: ResponseReader.ListItemReader): Any =
      reader.readCustomType<kotlin.Any>(CustomType.DECIMAL)
  }
