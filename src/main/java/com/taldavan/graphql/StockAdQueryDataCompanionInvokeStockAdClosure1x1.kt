/*
 * Parses the StockAd object: displayRule is mapped from its string through
 * AdDisplayRule.safeValueOf, and medias is read element by element via StockAdMediasReader.
 */
package com.taldavan.graphql

import app.graphql.StockAdQuery
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AdDisplayRule

object StockAdQueryDataCompanionInvokeStockAdClosure1x1 : Function1<ResponseReader, StockAdQuery.StockAd> {
  /**
   * __typename must be present; a missing medias list stays null, but a null element inside it
   * throws.
   */
  override fun invoke(reader: ResponseReader): StockAdQuery.StockAd =
      StockAdQuery.StockAd(
            __typename = reader.readString(StockAdQuery.StockAd.responseFields[0])!!,
            displayRule = reader.readString(StockAdQuery.StockAd.responseFields[1])?.let{ AdDisplayRule.safeValueOf(it) },
            medias = reader.readList(StockAdQuery.StockAd.responseFields[2], StockAdMediasReader)?.map { it!! }
      )
  }
