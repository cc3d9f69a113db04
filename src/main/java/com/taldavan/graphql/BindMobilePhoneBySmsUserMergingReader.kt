/*
 * Builds a UserMerging value from a ResponseReader. Field 0 must be non-null, field 1 is an
 * optional string, and fields 2 and 3 are nested objects parsed by the target-user and user
 * readers.
 */
package com.taldavan.graphql

import app.graphql.BindMobilePhoneBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindMobilePhoneBySmsUserMergingReader : Function1<ResponseReader, BindMobilePhoneBySmsMutation.UserMerging> {
  override fun invoke(reader: ResponseReader): BindMobilePhoneBySmsMutation.UserMerging {
    val f0 = reader.readString(BindMobilePhoneBySmsMutation.UserMerging.RESPONSE_FIELDS[0])!!
    val f1 = reader.readString(BindMobilePhoneBySmsMutation.UserMerging.RESPONSE_FIELDS[1])
    // Field 2 is handed to BindMobilePhoneBySmsTargetUserReader through a sub-reader scoped to
    // that object.
    val f2 =
        reader.readObject(BindMobilePhoneBySmsMutation.UserMerging.RESPONSE_FIELDS[2]) { reader ->
          BindMobilePhoneBySmsTargetUserReader(reader)
        }
    // Field 3 takes the same path through BindMobilePhoneBySmsUserReader; the explicit type
    // argument fixes the lambda's return type as User.
    val f3 =
        reader.readObject<BindMobilePhoneBySmsMutation.User>(BindMobilePhoneBySmsMutation.UserMerging.RESPONSE_FIELDS[3])
        {
            reader ->
          BindMobilePhoneBySmsUserReader(reader)
        }
    return BindMobilePhoneBySmsMutation.UserMerging(
      f0,
      f1,
      f2,
      f3
    )
  }
}
