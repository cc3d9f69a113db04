/*
 * Builds RequestMobilePhoneSms from a required string field and an optional boolean field.
 */
package com.taldavan.graphql

import app.graphql.RequestMobilePhoneSmsMutation.RequestMobilePhoneSms
import com.apollographql.apollo.api.internal.ResponseReader

object RequestMobilePhoneSmsMutationDataCompanionInvokeRequestMobilePhoneSmsClosure1x1 :
    Function1<ResponseReader, RequestMobilePhoneSms> {
    override fun invoke(reader: ResponseReader): RequestMobilePhoneSms {
        val FIELDS = RequestMobilePhoneSms.FIELDS
        // !! throws when FIELDS[0] is null; a missing boolean stays null instead of becoming
        // false.
        return RequestMobilePhoneSms(
            reader.readString(FIELDS[0])!!,
            reader.readBoolean(FIELDS[1])
        )
    }
}
