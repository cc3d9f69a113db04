/*
 * Reads the VerifyCouponQrcode result of VerifyCouponQrcodeMutation using RESPONSE_FIELDS.
 * __typename is asserted with !!, which throws NullPointerException if it is missing. The isOk
 * value is a nullable Boolean from readBoolean.
 */
package com.taldavan.graphql

import app.graphql.VerifyCouponQrcodeMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifyCouponQrcodeMutationDataCompanionInvokeVerifyCouponQrcodeClosure1x1 : Function1<ResponseReader,
    VerifyCouponQrcodeMutation.VerifyCouponQrcode> {
  public override fun invoke(mapReader: ResponseReader): VerifyCouponQrcodeMutation.VerifyCouponQrcode =
      VerifyCouponQrcodeMutation.VerifyCouponQrcode(__typename =
      mapReader.readString(VerifyCouponQrcodeMutation.VerifyCouponQrcode.RESPONSE_FIELDS[0])!!,
      isOk = mapReader.readBoolean(VerifyCouponQrcodeMutation.VerifyCouponQrcode.RESPONSE_FIELDS[1])
      )}
