/*
 * Maps an OfflineProduct response object to its data class by reading eleven FIELDS entries in
 * index order: eight strings, two ints, then a boolean.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object OfflineProductReader : Function1<ResponseReader, CouponsQuery.OfflineProduct> {
  /**
   * Only index 0 is required, and `!!` throws NullPointerException if the response holds null
   * there. The other ten values pass through as nullable. The argument order must match the FIELDS
   * indexes.
   */
  override fun invoke(reader: ResponseReader): CouponsQuery.OfflineProduct =CouponsQuery.OfflineProduct(
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[0])!!, reader.readString(CouponsQuery.OfflineProduct.FIELDS[1]),
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[2]),
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[3]),
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[4]),
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[5]),
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[6]),
            reader.readString(CouponsQuery.OfflineProduct.FIELDS[7]),
            reader.readInt(CouponsQuery.OfflineProduct.FIELDS[8]),
            reader.readInt(CouponsQuery.OfflineProduct.FIELDS[9]),
            reader.readBoolean(CouponsQuery.OfflineProduct.FIELDS[10])
        )
}
