package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

object OfflineProductListItemReader : Function1<n.a, CouponsQuery.OfflineProduct> {
  /**
   * Reads one list element as a nested object by delegating to OfflineProductReader for its
   * fields.
   */
  override fun invoke(reader: n.a): CouponsQuery.OfflineProduct = reader.b(OfflineProductReader)

}
