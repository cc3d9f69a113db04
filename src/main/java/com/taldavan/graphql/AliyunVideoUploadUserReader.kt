package com.taldavan.graphql

import app.graphql.User
import e.j.a.i.s.n

/**
 * Reads the uploader user; only typename is required.
 */
object AliyunVideoUploadUserReader : (n) -> User {

  override fun invoke(reader: n): User {
    val fields = User.FIELDS

    val typename: String = reader.g(fields[0])!!
    val avatarUrl: String? = reader.g(fields[1])
    val nickname: String? = reader.g(fields[2])

    return User(
      typename,
      avatarUrl,
      nickname
    )
  }

}
