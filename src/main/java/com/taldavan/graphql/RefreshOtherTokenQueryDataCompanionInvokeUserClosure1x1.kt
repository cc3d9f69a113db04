/*
 * Builds a User2 from a response reader, reading four fields in FIELDS order; only the typename is
 * required, and avatar URL, nickname and objectId may each be null.
 */
package com.taldavan.graphql

import app.graphql.User2
import com.apollographql.apollo.api.internal.ResponseReader

object RefreshOtherTokenQueryDataCompanionInvokeUserClosure1x1 : (ResponseReader) -> User2 {

  override fun invoke(reader: ResponseReader): User2 {
    val fields = User2.FIELDS

    val typename: String = reader.readString(fields[0])!!
    val avatarUrl: String? = reader.readString(fields[1])
    val nickname: String? = reader.readString(fields[2])
    val objectId: String? = reader.readString(fields[3])

    return User2(
      typename,
      avatarUrl,
      nickname,
      objectId
    )
  }

}
