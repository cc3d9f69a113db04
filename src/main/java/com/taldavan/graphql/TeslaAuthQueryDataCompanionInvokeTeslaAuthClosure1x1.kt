/*
 * Builds TeslaAuthQuery.TeslaAuth from a response reader. FIELDS[0] is a required string, and !!
 * throws when it is null. FIELDS[1] is an optional string.
 */
package com.taldavan.graphql

import app.graphql.TeslaAuthQuery
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaAuthQueryDataCompanionInvokeTeslaAuthClosure1x1 : Function1<ResponseReader, TeslaAuthQuery.TeslaAuth> {
    override fun invoke(reader: ResponseReader): TeslaAuthQuery.TeslaAuth {
        return TeslaAuthQuery.TeslaAuth(
            reader.readString(TeslaAuthQuery.TeslaAuth.FIELDS[0])!!,
            reader.readString(TeslaAuthQuery.TeslaAuth.FIELDS[1])
        )
    }
}
