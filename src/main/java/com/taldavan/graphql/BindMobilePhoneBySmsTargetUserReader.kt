/*
 * Parses a TargetUser object from a ResponseReader into three string fields, read in index order.
 */
package com.taldavan.graphql

import app.graphql.BindMobilePhoneBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindMobilePhoneBySmsTargetUserReader : Function1<ResponseReader, BindMobilePhoneBySmsMutation.TargetUser> {
  override fun invoke(reader: ResponseReader): BindMobilePhoneBySmsMutation.TargetUser {
    // Only field 0 is forced non-null with !!, so a null here throws; fields 1 and 2 may be null.
    val f0 = reader.readString(BindMobilePhoneBySmsMutation.TargetUser.RESPONSE_FIELDS[0])!!
    val f1 = reader.readString(BindMobilePhoneBySmsMutation.TargetUser.RESPONSE_FIELDS[1])
    val f2 = reader.readString(BindMobilePhoneBySmsMutation.TargetUser.RESPONSE_FIELDS[2])
    return BindMobilePhoneBySmsMutation.TargetUser(
      f0,
      f1,
      f2
    )
  }
}
