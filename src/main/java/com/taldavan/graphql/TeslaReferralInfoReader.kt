/*
 * Builds the mutation's ReferralInfo from a nested response reader: a required typename, which
 * throws if absent, and a nullable referral URL, both read by FIELDS index.
 */
package com.taldavan.graphql

import app.graphql.RefreshTeslaReferralUrlMutation.ReferralInfo
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaReferralInfoReader : (ResponseReader) -> ReferralInfo {

  override fun invoke(reader: ResponseReader): ReferralInfo {
    val fields = ReferralInfo.FIELDS

    val typename: String = reader.readString(fields[0])!!
    val referralUrl: String? = reader.readString(fields[1])

    return ReferralInfo(
      typename,
      referralUrl
    )
  }

}
