/*
 * Reads the object imported as TeslaLogin2Result from two string fields. The first must be present
 * or !! throws, and the second may be null.
 */
package com.taldavan.graphql

import app.graphql.TeslaLogin as TeslaLogin2Result
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaLogin2QueryDataCompanionInvokeTeslaLoginClosure1x1 : Function1<ResponseReader, TeslaLogin2Result> {
    override fun invoke(reader: ResponseReader): TeslaLogin2Result {
        return TeslaLogin2Result(
            reader.readString(TeslaLogin2Result.FIELDS[0])!!,
            reader.readString(TeslaLogin2Result.FIELDS[1])
        )
    }
}
