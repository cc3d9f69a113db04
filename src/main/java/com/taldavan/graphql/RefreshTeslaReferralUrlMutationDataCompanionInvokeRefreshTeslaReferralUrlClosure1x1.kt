/*
 * Reads the RefreshTeslaReferralUrl mutation result: a required typename, then an optional
 * referral info object parsed by TeslaReferralInfoReader.
 */
package com.taldavan.graphql

import app.graphql.RefreshTeslaReferralUrlMutation.ReferralInfo
import app.graphql.RefreshTeslaReferralUrlMutation.RefreshTeslaReferralUrl
import com.apollographql.apollo.api.internal.ResponseReader

object RefreshTeslaReferralUrlMutationDataCompanionInvokeRefreshTeslaReferralUrlClosure1x1 : (ResponseReader) -> RefreshTeslaReferralUrl {

  override fun invoke(reader: ResponseReader): RefreshTeslaReferralUrl {
    val fields = RefreshTeslaReferralUrl.FIELDS

    val typename: String = reader.readString(fields[0])!!
    // If the referral info field is null, the nested reader is not called and referralInfo stays
    // null.
    val referralInfo: ReferralInfo? = reader.readObject(fields[1]) { reader1 ->
      TeslaReferralInfoReader(reader1)
    }

    return RefreshTeslaReferralUrl(
      typename,
      referralInfo
    )
  }

}
