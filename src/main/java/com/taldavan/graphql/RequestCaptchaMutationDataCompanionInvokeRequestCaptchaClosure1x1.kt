/*
 * Reads the mutation's Info object, imported here as RequestCaptchaField, from three string fields
 * in RESPONSE_FIELDS order.
 */
package com.taldavan.graphql

import app.graphql.RequestCaptchaMutation.Info as RequestCaptchaField
import com.apollographql.apollo.api.internal.ResponseReader

object RequestCaptchaMutationDataCompanionInvokeRequestCaptchaClosure1x1 :
    Function1<ResponseReader, RequestCaptchaField> {
    override fun invoke(reader: ResponseReader): RequestCaptchaField {
        val RESPONSE_FIELDS = RequestCaptchaField.RESPONSE_FIELDS
        // Only RESPONSE_FIELDS[0] is required, and !! throws if it is null; the other two pass
        // through as null.
        return RequestCaptchaField(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1]),
            reader.readString(RESPONSE_FIELDS[2])
        )
    }
}
