package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

object YouzanProductListItemReader : Function1<n.a, CouponsQuery.YouzanProduct> {
  /**
   * Reads one list element as a nested object by delegating to YouzanProductReader for its fields.
   */
  override fun invoke(reader: n.a): CouponsQuery.YouzanProduct = reader.b(YouzanProductReader)

}
