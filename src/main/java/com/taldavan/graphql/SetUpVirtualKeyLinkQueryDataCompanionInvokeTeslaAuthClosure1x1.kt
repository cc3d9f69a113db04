/*
 * Builds the top-level app.graphql TeslaAuth from two string fields in RESPONSE_FIELDS order.
 */
package com.taldavan.graphql

import app.graphql.TeslaAuth
import com.apollographql.apollo.api.internal.ResponseReader

object SetUpVirtualKeyLinkQueryDataCompanionInvokeTeslaAuthClosure1x1 : Function1<ResponseReader, TeslaAuth> {
    override fun invoke(reader: ResponseReader): TeslaAuth {
        val RESPONSE_FIELDS = TeslaAuth.RESPONSE_FIELDS
        // Only the first field is forced non-null by !!, which throws if it is missing.
        return TeslaAuth(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])
        )
    }
}
