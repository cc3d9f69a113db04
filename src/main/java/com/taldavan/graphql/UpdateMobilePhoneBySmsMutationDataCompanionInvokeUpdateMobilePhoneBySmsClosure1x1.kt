/*
 * Reads the updateMobilePhoneBySms result from a response reader. It holds two fields: a type name
 * that must be present and an isOk flag.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateMobilePhoneBySmsMutation

object UpdateMobilePhoneBySmsMutationDataCompanionInvokeUpdateMobilePhoneBySmsClosure1x1 : Function1<ResponseReader, UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms> {
    override fun invoke(reader: ResponseReader): UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms =
        reader.run {
            // The !! makes a null type name throw a NullPointerException, so no partial object is
            // built. isOk is passed into the constructor as readBoolean gives it.
            UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms(
                __typename = readString(UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms.FIELDS[0])!!,
                isOk = readBoolean(UpdateMobilePhoneBySmsMutation.UpdateMobilePhoneBySms.FIELDS[1])
            )
        }
}
