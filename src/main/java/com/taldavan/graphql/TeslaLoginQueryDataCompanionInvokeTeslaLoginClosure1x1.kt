/*
 * Reads the object imported as TeslaLoginResult. FIELDS[0] is a required string, and !! throws if
 * it is missing. FIELDS[1] and FIELDS[2] are read as nullable booleans.
 */
package com.taldavan.graphql

import app.graphql.TeslaLogin2 as TeslaLoginResult
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaLoginQueryDataCompanionInvokeTeslaLoginClosure1x1 : Function1<ResponseReader, TeslaLoginResult> {
    override fun invoke(reader: ResponseReader): TeslaLoginResult {
        return TeslaLoginResult(
            reader.readString(TeslaLoginResult.FIELDS[0])!!,
            reader.readBoolean(TeslaLoginResult.FIELDS[1]),
            reader.readBoolean(TeslaLoginResult.FIELDS[2])
        )
    }
}
