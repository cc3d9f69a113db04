/*
 * Parses one ad media object into StockAdQuery.Media by reading responseFields by index, so the
 * positions must match the declared list. Strings naming enum values are mapped through each
 * enum's safeValueOf, targs goes through the custom-type adapter, and the nested statistic is
 * delegated to StockAdQueryStatisticReader.
 */
package com.taldavan.graphql

import app.graphql.StockAdQuery
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.Bourse
import com.taldavan.graphql.type.Currency
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object StockAdMediaItemReader : Function1<ResponseReader, StockAdQuery.Media> {
  /**
   * Only __typename is required and throws if null, while every other field stays null when
   * absent. The cast at index 4 throws ClassCastException if that entry is not a CustomTypeField.
   */
  override fun invoke(reader: ResponseReader): StockAdQuery.Media =
      StockAdQuery.Media(
            __typename = reader.readString(StockAdQuery.Media.responseFields[0])!!,
            title = reader.readString(StockAdQuery.Media.responseFields[1]),
            code = reader.readString(StockAdQuery.Media.responseFields[2]),
            bourse = reader.readString(StockAdQuery.Media.responseFields[3])?.let{ Bourse.safeValueOf(it) },
            targs = reader.readCustomType<kotlin.Any>(StockAdQuery.Media.responseFields[4] as ResponseField.CustomTypeField),
            currency = reader.readString(StockAdQuery.Media.responseFields[5])?.let{ Currency.safeValueOf(it) },
            mediaType = reader.readString(StockAdQuery.Media.responseFields[6])?.let{ AdMediaType.safeValueOf(it) },
            gotoUrl = reader.readString(StockAdQuery.Media.responseFields[7]),
            gotoType = reader.readString(StockAdQuery.Media.responseFields[8])?.let{ AdGotoType.safeValueOf(it) },
            statistic = reader.readObject(StockAdQuery.Media.responseFields[9], StockAdQueryStatisticReader)
      )
  }
