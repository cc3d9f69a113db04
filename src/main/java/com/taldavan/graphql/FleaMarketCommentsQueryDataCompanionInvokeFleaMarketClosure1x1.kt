/*
 * Reads a FleaMarketCommentsQuery.FleaMarket from a required string and a nested object that
 * FleaMarketNewCommentReader parses.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.FleaMarket

object FleaMarketCommentsQueryDataCompanionInvokeFleaMarketClosure1x1 :
    Function1<ResponseReader, FleaMarketCommentsQuery.FleaMarket> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.FleaMarket {
    val companion = FleaMarket.Companion
    // Only the string is forced with !!; a null nested object is passed through as null, while a
    // null string throws.
    return FleaMarket(
      reader.readString(FleaMarket.FIELDS[0])!!,
      reader.readObject(FleaMarket.FIELDS[1], FleaMarketNewCommentReader)
    )
  }
}
