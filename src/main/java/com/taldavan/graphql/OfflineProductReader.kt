package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

/**
 * Arguments are read in FIELDS order, so the positional constructor arguments must line up with
 * FIELDS indices 0 to 10. Only index 0 is forced non-null; the `!!` throws if it is absent.
 */
object OfflineProductReader : Function1<n, CouponsQuery.OfflineProduct> {
  override fun invoke(reader: n): CouponsQuery.OfflineProduct =CouponsQuery.OfflineProduct(
            reader.g(CouponsQuery.OfflineProduct.FIELDS[0])!!, reader.g(CouponsQuery.OfflineProduct.FIELDS[1]),
            reader.g(CouponsQuery.OfflineProduct.FIELDS[2]),
            reader.g(CouponsQuery.OfflineProduct.FIELDS[3]),
            reader.g(CouponsQuery.OfflineProduct.FIELDS[4]),
            reader.g(CouponsQuery.OfflineProduct.FIELDS[5]),
            reader.g(CouponsQuery.OfflineProduct.FIELDS[6]),
            reader.g(CouponsQuery.OfflineProduct.FIELDS[7]),
            reader.b(CouponsQuery.OfflineProduct.FIELDS[8]),
            reader.b(CouponsQuery.OfflineProduct.FIELDS[9]),
            reader.c(CouponsQuery.OfflineProduct.FIELDS[10])
        )
}
