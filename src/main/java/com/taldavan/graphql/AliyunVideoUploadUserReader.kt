/*
 * Builds a User from a GraphQL response reader, reading fields by their position in
 * User.responseFields; the typename is required, while the avatar URL and nickname may be null.
 */
package com.taldavan.graphql

import app.graphql.User
import com.apollographql.apollo.api.internal.ResponseReader

object AliyunVideoUploadUserReader : (ResponseReader) -> User {

  override fun invoke(reader: ResponseReader): User {
    val fields = User.responseFields

    val typename: String = reader.readString(fields[0])!!
    val avatarUrl: String? = reader.readString(fields[1])
    val nickname: String? = reader.readString(fields[2])

    return User(
      typename,
      avatarUrl,
      nickname
    )
  }

}
