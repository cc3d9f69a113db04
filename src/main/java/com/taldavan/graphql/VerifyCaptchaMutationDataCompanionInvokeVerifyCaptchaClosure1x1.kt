/*
 * Reads the VerifyCaptcha result of VerifyCaptchaMutation from its fields array. Entry 0, the
 * typename, is asserted with !! and throws NullPointerException when it is absent. Entry 1,
 * validateToken, may be null.
 */
package com.taldavan.graphql

import app.graphql.VerifyCaptchaMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifyCaptchaMutationDataCompanionInvokeVerifyCaptchaClosure1x1 : Function1<ResponseReader,
    VerifyCaptchaMutation.VerifyCaptcha> {
  public override fun invoke(mapReader: ResponseReader): VerifyCaptchaMutation.VerifyCaptcha =
      VerifyCaptchaMutation.VerifyCaptcha(typename =
      mapReader.readString(VerifyCaptchaMutation.VerifyCaptcha.fields[0])!!, validateToken =
      mapReader.readString(VerifyCaptchaMutation.VerifyCaptcha.fields[1])
      )}
