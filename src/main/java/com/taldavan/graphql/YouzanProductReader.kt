package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

/**
 * FIELDS indices 0 to 5 map positionally onto the constructor. Index 0 uses `!!` and throws when
 * absent; the rest stay nullable.
 */
object YouzanProductReader : Function1<n, CouponsQuery.YouzanProduct> {
  override fun invoke(reader: n): CouponsQuery.YouzanProduct =CouponsQuery.YouzanProduct(
            reader.g(CouponsQuery.YouzanProduct.FIELDS[0])!!, reader.g(CouponsQuery.YouzanProduct.FIELDS[1]),
            reader.g(CouponsQuery.YouzanProduct.FIELDS[2]),
            reader.g(CouponsQuery.YouzanProduct.FIELDS[3]),
            reader.g(CouponsQuery.YouzanProduct.FIELDS[4]),
            reader.g(CouponsQuery.YouzanProduct.FIELDS[5])
        )
}
