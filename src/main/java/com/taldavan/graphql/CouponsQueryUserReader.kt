/*
 * Reads the user object of CouponsQuery. Only the typename at index 0 is required, and the other
 * three strings may be null.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object CouponsQueryUserReader : Function1<ResponseReader, CouponsQuery.User> {
  /**
   * Four fields are read positionally from FIELDS. Index 0 is forced non-null by `!!`, which
   * throws when it is absent.
   */
  override fun invoke(reader: ResponseReader): CouponsQuery.User = CouponsQuery.User(
        reader.readString(CouponsQuery.User.FIELDS[0])!!,
        reader.readString(CouponsQuery.User.FIELDS[1]),
        reader.readString(CouponsQuery.User.FIELDS[2]),
        reader.readString(CouponsQuery.User.FIELDS[3]))
}
