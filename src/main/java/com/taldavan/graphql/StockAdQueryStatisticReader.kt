package com.taldavan.graphql

import app.graphql.StockAdQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

/**
 * Price figures are custom scalar values kept as Any, so callers must cast them; FIELDS entries at
 * 3 to 5 and 7 to 9 must be CustomTypeField or the cast throws.
 */
object StockAdQueryStatisticReader : Function1<ResponseReader, StockAdQuery.Statistic> {
  /**
   * Only __typename is required; dailyPrices may be null.
   */
  override fun invoke(reader: ResponseReader): StockAdQuery.Statistic =
      StockAdQuery.Statistic(
            __typename = reader.readString(StockAdQuery.Statistic.responseFields[0])!!,
            dailyPrices = reader.readList(StockAdQuery.Statistic.responseFields[1], DailyPriceReader)?.map { it!! },
            capitalization = reader.readString(StockAdQuery.Statistic.responseFields[2]),
            price = reader.readCustomType<kotlin.Any>(StockAdQuery.Statistic.responseFields[3] as ResponseField.CustomTypeField),
            change = reader.readCustomType<kotlin.Any>(StockAdQuery.Statistic.responseFields[4] as ResponseField.CustomTypeField),
            changeRate = reader.readCustomType<kotlin.Any>(StockAdQuery.Statistic.responseFields[5] as ResponseField.CustomTypeField),
            subFlag = reader.readString(StockAdQuery.Statistic.responseFields[6]),
            subPrice = reader.readCustomType<kotlin.Any>(StockAdQuery.Statistic.responseFields[7] as ResponseField.CustomTypeField),
            subChange = reader.readCustomType<kotlin.Any>(StockAdQuery.Statistic.responseFields[8] as ResponseField.CustomTypeField),
            subChangeRate = reader.readCustomType<kotlin.Any>(StockAdQuery.Statistic.responseFields[9] as ResponseField.CustomTypeField)
      )
  }
