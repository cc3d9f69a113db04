package com.taldavan.graphql

import app.graphql.RefreshTeslaReferralUrlMutation.ReferralInfo
import e.j.a.i.s.n

/**
 * Reads referral info holding only the typename and an optional URL.
 */
object TeslaReferralInfoReader : (n) -> ReferralInfo {

  override fun invoke(reader: n): ReferralInfo {
    val fields = ReferralInfo.FIELDS

    val typename: String = reader.g(fields[0])!!
    val referralUrl: String? = reader.g(fields[1])

    return ReferralInfo(
      typename,
      referralUrl
    )
  }

}
