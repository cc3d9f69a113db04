/*
 * Builds the bindMobilePhoneBySms result from an Apollo ResponseReader. Field 0 is a string, field
 * 1 a boolean, and field 2 a nested object that BindMobilePhoneBySmsUserMergingReader parses.
 */
package com.taldavan.graphql

import app.graphql.BindMobilePhoneBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindMobilePhoneBySmsMutationDataCompanionInvokeBindMobilePhoneBySmsClosure1x1 : Function1<ResponseReader, BindMobilePhoneBySmsMutation.BindMobilePhoneBySms> {
  override fun invoke(reader: ResponseReader): BindMobilePhoneBySmsMutation.BindMobilePhoneBySms {
    // The !! makes a null field 0 throw NullPointerException and abort the parse; fields 1 and 2
    // stay nullable.
    val f0 = reader.readString(BindMobilePhoneBySmsMutation.BindMobilePhoneBySms.RESPONSE_FIELDS[0])!!
    val f1 =
        reader.readBoolean(BindMobilePhoneBySmsMutation.BindMobilePhoneBySms.RESPONSE_FIELDS[1])
    val f2 =
        reader.readObject(BindMobilePhoneBySmsMutation.BindMobilePhoneBySms.RESPONSE_FIELDS[2]) { reader ->
          BindMobilePhoneBySmsUserMergingReader(reader)
        }
    return BindMobilePhoneBySmsMutation.BindMobilePhoneBySms(
      f0,
      f1,
      f2
    )
  }
}
