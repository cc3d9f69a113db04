/*
 * Reads a FleaMarketCommentsQuery.PageInfo from five fields taken in FIELDS order.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.PageInfo

object NewCommentPageInfoReader : Function1<ResponseReader, FleaMarketCommentsQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.PageInfo {
    val companion = PageInfo.Companion
    // The order is a required string, an optional string, two required Booleans and an optional
    // string. A null in any !! position throws.
    return PageInfo(
      reader.readString(PageInfo.FIELDS[0])!!,
      reader.readString(PageInfo.FIELDS[1]),
      reader.readBoolean(PageInfo.FIELDS[2])!!,
      reader.readBoolean(PageInfo.FIELDS[3])!!,
      reader.readString(PageInfo.FIELDS[4])
    )
  }
}
