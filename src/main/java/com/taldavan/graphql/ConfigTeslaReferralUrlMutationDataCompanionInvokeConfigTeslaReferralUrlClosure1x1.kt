/*
 * Builds a ConfigTeslaReferralUrl from one response object, reading its fields by position in that
 * type's FIELDS array.
 */
package com.taldavan.graphql

import app.graphql.ConfigTeslaReferralUrlMutation
import com.apollographql.apollo.api.internal.ResponseReader

object ConfigTeslaReferralUrlMutationDataCompanionInvokeConfigTeslaReferralUrlClosure1x1 :
    (ResponseReader) -> ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl {
    override fun invoke(reader: ResponseReader): ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl {
        // typename is required and throws a NullPointerException when null, while isOk is nullable
        // and passed on as read.
        return ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl(
            typename = reader.readString(ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl.FIELDS[0])!!,
            isOk = reader.readBoolean(ConfigTeslaReferralUrlMutation.ConfigTeslaReferralUrl.FIELDS[1])
        )
    }
}
