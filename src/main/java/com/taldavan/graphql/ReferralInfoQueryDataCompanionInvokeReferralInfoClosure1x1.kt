package com.taldavan.graphql

import app.graphql.ReferralInfoQuery
import e.j.a.i.s.n

/**
 * Reads referral info; isShow may be null when the server omits it.
 */
object ReferralInfoQueryDataCompanionInvokeReferralInfoClosure1x1 : (n) -> ReferralInfoQuery.ReferralInfo {

  override fun invoke(reader: n): ReferralInfoQuery.ReferralInfo {
    val fields = ReferralInfoQuery.ReferralInfo.FIELDS

    // The !! makes an absent typename throw.
    val typename: String = reader.g(fields[0])!!
    val isShow = reader.c(fields[1])

    return ReferralInfoQuery.ReferralInfo(
      typename,
      isShow
    )
  }

}
