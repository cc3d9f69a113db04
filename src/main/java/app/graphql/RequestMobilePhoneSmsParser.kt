/*
 * Builds RequestMobilePhoneSmsMutation.Data from a response reader by reading the single
 * requestMobilePhoneSms field described by Data.FIELDS[0]. Its nested object is handed to the
 * supplied reader object, and the result, which may be null, is placed into Data.
 */
package app.graphql

import com.taldavan.graphql.RequestMobilePhoneSmsMutationDataCompanionInvokeRequestMobilePhoneSmsClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RequestMobilePhoneSmsParser() : ResponseFieldMapper<RequestMobilePhoneSmsMutation.Data> {
  public override fun map(responseReader: ResponseReader): RequestMobilePhoneSmsMutation.Data {
    val requestMobilePhoneSms =
        responseReader.readObject<RequestMobilePhoneSmsMutation.RequestMobilePhoneSms>(
            RequestMobilePhoneSmsMutation.Data.FIELDS[0],
            RequestMobilePhoneSmsMutationDataCompanionInvokeRequestMobilePhoneSmsClosure1x1)

    return RequestMobilePhoneSmsMutation.Data(
      requestMobilePhoneSms = requestMobilePhoneSms
    )
  }
}
