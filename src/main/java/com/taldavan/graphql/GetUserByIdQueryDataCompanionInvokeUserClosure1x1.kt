package com.taldavan.graphql

import app.graphql.GetUserByIdQuery
import e.j.a.i.s.n

object GetUserByIdQueryDataCompanionInvokeUserClosure1x1 : (n) -> GetUserByIdQuery.User {
  /**
   * Only __typename is required; avatarUrl, nickname and objectId may each be null.
   */
  override fun invoke(reader: n): GetUserByIdQuery.User = GetUserByIdQuery.User(
      __typename = reader.g(GetUserByIdQuery.User.FIELDS[0])!!, avatarUrl =
      reader.g(GetUserByIdQuery.User.FIELDS[1]), nickname =
      reader.g(GetUserByIdQuery.User.FIELDS[2]), objectId =
      reader.g(GetUserByIdQuery.User.FIELDS[3])
  )
}
