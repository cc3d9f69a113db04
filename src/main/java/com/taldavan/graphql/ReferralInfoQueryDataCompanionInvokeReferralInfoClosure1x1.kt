/*
 * Reads a ReferralInfoQuery.ReferralInfo: the typename is required and fails with a
 * NullPointerException if absent, while the show flag is read as a nullable Boolean.
 */
package com.taldavan.graphql

import app.graphql.ReferralInfoQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ReferralInfoQueryDataCompanionInvokeReferralInfoClosure1x1 : (ResponseReader) -> ReferralInfoQuery.ReferralInfo {

  override fun invoke(reader: ResponseReader): ReferralInfoQuery.ReferralInfo {
    val fields = ReferralInfoQuery.ReferralInfo.FIELDS

    val typename: String = reader.readString(fields[0])!!
    val isShow = reader.readBoolean(fields[1])

    return ReferralInfoQuery.ReferralInfo(
      typename,
      isShow
    )
  }

}
