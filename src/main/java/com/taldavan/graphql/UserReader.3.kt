package com.taldavan.graphql

import app.graphql.CouponsQuery
import e.j.a.i.s.n

object UserReader : Function1<n, CouponsQuery.User> {
  /**
   * Four fields are read positionally from FIELDS. Index 0 is forced non-null by `!!`, which
   * throws when it is absent.
   */
  override fun invoke(reader: n): CouponsQuery.User = CouponsQuery.User(
        reader.g(CouponsQuery.User.FIELDS[0])!!,
        reader.g(CouponsQuery.User.FIELDS[1]),
        reader.g(CouponsQuery.User.FIELDS[2]),
        reader.g(CouponsQuery.User.FIELDS[3]))
}
