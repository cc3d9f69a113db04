/*
 * Reads the TeslaReferralUrl object of a TeslaReferralUrlQuery response from three string fields,
 * in FIELDS order.
 */
package com.taldavan.graphql

import app.graphql.TeslaReferralUrlQuery
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaReferralUrlQueryDataCompanionInvokeTeslaReferralUrlClosure1x1 : Function1<ResponseReader, TeslaReferralUrlQuery.TeslaReferralUrl> {
    override fun invoke(reader: ResponseReader): TeslaReferralUrlQuery.TeslaReferralUrl {
        // FIELDS[0] is required, and !! throws when the response lacks it. FIELDS[1] and FIELDS[2]
        // stay null when absent.
        return TeslaReferralUrlQuery.TeslaReferralUrl(
            reader.readString(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[0])!!,
            reader.readString(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[1]),
            reader.readString(TeslaReferralUrlQuery.TeslaReferralUrl.FIELDS[2])
        )
    }
}
