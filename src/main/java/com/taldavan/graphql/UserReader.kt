package com.taldavan.graphql

import app.graphql.AliyunUploadMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [User]
 * read from a [ResponseReader].
 */
object UserReader : (ResponseReader) -> AliyunUploadMutation.User {
  /** Transform the given [ResponseReader] into a [User] instance. */
  override operator fun invoke(reader: ResponseReader): AliyunUploadMutation.User {
    // A missing typename throws a NullPointerException; avatar and nickname are left nullable.
    val _typename =
      reader.readString(AliyunUploadMutation.User.RESPONSE_FIELDS[0])!!
    // Indexes 1 and 2 must line up with RESPONSE_FIELDS in User, or values land in the wrong
    // property.
    val _avatarUrl =
      reader.readString(AliyunUploadMutation.User.RESPONSE_FIELDS[1])
    val _nickname =
      reader.readString(AliyunUploadMutation.User.RESPONSE_FIELDS[2])

    return AliyunUploadMutation.User(
          __typename = _typename,
          avatarUrl = _avatarUrl,
          nickname = _nickname
      )
  }
}
