/*
 * Builds the TeslaAuth nested in RevokeTeslaAuthQuery from the two string fields listed in its
 * responseFields.
 */
package com.taldavan.graphql

import app.graphql.RevokeTeslaAuthQuery.TeslaAuth
import com.apollographql.apollo.api.internal.ResponseReader

object RevokeTeslaAuthQueryDataCompanionInvokeTeslaAuthClosure1x1 : Function1<ResponseReader, TeslaAuth> {
    override fun invoke(reader: ResponseReader): TeslaAuth {
        val FIELDS = TeslaAuth.responseFields
        // FIELDS[0] must be present or !! throws; FIELDS[1] may be null.
        return TeslaAuth(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1])
        )
    }
}
