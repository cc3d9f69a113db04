package app.graphql

import com.taldavan.graphql.RequestMobilePhoneSmsMutationDataCompanionInvokeRequestMobilePhoneSmsClosure1x1

class RequestMobilePhoneSmsParser() : e.j.a.i.s.k<RequestMobilePhoneSmsMutation.Data> {
  /**
   * Reads the one nullable result object; a null response value gives Data with
   * requestMobilePhoneSms null.
   */
  public override fun a(responseReader: e.j.a.i.s.n): RequestMobilePhoneSmsMutation.Data {
    val requestMobilePhoneSms =
        responseReader.e<RequestMobilePhoneSmsMutation.RequestMobilePhoneSms>(
            RequestMobilePhoneSmsMutation.Data.FIELDS[0],
            RequestMobilePhoneSmsMutationDataCompanionInvokeRequestMobilePhoneSmsClosure1x1)

    return RequestMobilePhoneSmsMutation.Data(
      requestMobilePhoneSms = requestMobilePhoneSms
    )
  }
}
