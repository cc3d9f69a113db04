/*
 * Reads the VerifyPayload of VerifyMobilePhoneBySmsMutation from its fields array. The typename
 * comes from entry 0 and is asserted with !!, so a missing value throws NullPointerException. A
 * nullable verifyId string comes from entry 1.
 */
package com.taldavan.graphql

import app.graphql.VerifyMobilePhoneBySmsMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifyMobilePhoneBySmsMutationDataCompanionInvokeVerifyMobilePhoneBySmsClosure1x1 : Function1<ResponseReader,
    VerifyMobilePhoneBySmsMutation.VerifyPayload> {
  public override fun invoke(mapReader: ResponseReader):
      VerifyMobilePhoneBySmsMutation.VerifyPayload =
      VerifyMobilePhoneBySmsMutation.VerifyPayload(typename =
      mapReader.readString(VerifyMobilePhoneBySmsMutation.VerifyPayload.fields[0])!!, verifyId =
      mapReader.readString(VerifyMobilePhoneBySmsMutation.VerifyPayload.fields[1]))}
