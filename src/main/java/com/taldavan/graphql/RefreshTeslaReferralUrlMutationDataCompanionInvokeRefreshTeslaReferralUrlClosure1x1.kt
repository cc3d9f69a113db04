package com.taldavan.graphql

import app.graphql.RefreshTeslaReferralUrlMutation.ReferralInfo
import app.graphql.RefreshTeslaReferralUrlMutation.RefreshTeslaReferralUrl
import e.j.a.i.s.n

/**
 * Reads the referral URL refresh result; the nested info is parsed by TeslaReferralInfoReader.
 */
object RefreshTeslaReferralUrlMutationDataCompanionInvokeRefreshTeslaReferralUrlClosure1x1 : (n) -> RefreshTeslaReferralUrl {

  override fun invoke(reader: n): RefreshTeslaReferralUrl {
    val fields = RefreshTeslaReferralUrl.FIELDS

    val typename: String = reader.g(fields[0])!!
    // Null when the response carries no referral info object.
    val referralInfo: ReferralInfo? = reader.e(fields[1]) { reader1 ->
      TeslaReferralInfoReader(reader1)
    }

    return RefreshTeslaReferralUrl(
      typename,
      referralInfo
    )
  }

}
