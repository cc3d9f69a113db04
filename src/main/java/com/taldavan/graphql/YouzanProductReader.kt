/*
 * Maps a YouzanProduct response object to its data class by reading six string FIELDS entries in
 * index order.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object YouzanProductReader : Function1<ResponseReader, CouponsQuery.YouzanProduct> {
  /**
   * Index 0 must be non-null, since `!!` throws otherwise. Indexes 1 to 5 may be null.
   */
  override fun invoke(reader: ResponseReader): CouponsQuery.YouzanProduct =CouponsQuery.YouzanProduct(
            reader.readString(CouponsQuery.YouzanProduct.FIELDS[0])!!, reader.readString(CouponsQuery.YouzanProduct.FIELDS[1]),
            reader.readString(CouponsQuery.YouzanProduct.FIELDS[2]),
            reader.readString(CouponsQuery.YouzanProduct.FIELDS[3]),
            reader.readString(CouponsQuery.YouzanProduct.FIELDS[4]),
            reader.readString(CouponsQuery.YouzanProduct.FIELDS[5])
        )
}
