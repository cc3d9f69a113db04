/*
 * Reads a User from four fields by position: the typename at 0, which throws via !! when null,
 * then avatar URL, nickname and objectId, each left nullable.
 */
package com.taldavan.graphql

import app.graphql.GetUserByIdQuery
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserByIdQueryDataCompanionInvokeUserClosure1x1 : (ResponseReader) -> GetUserByIdQuery.User {
  override fun invoke(reader: ResponseReader): GetUserByIdQuery.User = GetUserByIdQuery.User(
      __typename = reader.readString(GetUserByIdQuery.User.FIELDS[0])!!, avatarUrl =
      reader.readString(GetUserByIdQuery.User.FIELDS[1]), nickname =
      reader.readString(GetUserByIdQuery.User.FIELDS[2]), objectId =
      reader.readString(GetUserByIdQuery.User.FIELDS[3])
  )
}
