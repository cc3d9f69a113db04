package com.taldavan.graphql

import app.graphql.User2
import e.j.a.i.s.n

/**
 * Reads the user for the token refresh; every field except typename is optional.
 */
object RefreshOtherTokenQueryDataCompanionInvokeUserClosure1x1 : (n) -> User2 {

  override fun invoke(reader: n): User2 {
    val fields = User2.FIELDS

    val typename: String = reader.g(fields[0])!!
    val avatarUrl: String? = reader.g(fields[1])
    val nickname: String? = reader.g(fields[2])
    val objectId: String? = reader.g(fields[3])

    return User2(
      typename,
      avatarUrl,
      nickname,
      objectId
    )
  }

}
