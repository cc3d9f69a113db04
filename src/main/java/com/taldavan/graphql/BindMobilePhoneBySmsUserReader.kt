/*
 * Parses a User object into three string fields read by index from a ResponseReader.
 */
package com.taldavan.graphql

import app.graphql.BindMobilePhoneBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindMobilePhoneBySmsUserReader : Function1<ResponseReader, BindMobilePhoneBySmsMutation.User> {
  override fun invoke(reader: ResponseReader): BindMobilePhoneBySmsMutation.User {
    // The !! throws if field 0 is null, while fields 1 and 2 are passed on as nullable values.
    val f0 = reader.readString(BindMobilePhoneBySmsMutation.User.RESPONSE_FIELDS[0])!!
    val f1 = reader.readString(BindMobilePhoneBySmsMutation.User.RESPONSE_FIELDS[1])
    val f2 = reader.readString(BindMobilePhoneBySmsMutation.User.RESPONSE_FIELDS[2])
    return BindMobilePhoneBySmsMutation.User(
      f0,
      f1,
      f2
    )
  }
}
