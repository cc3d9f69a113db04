/*
 * Reads the TeslaAuth object of a TeslaApiHostQuery response into its four constructor arguments,
 * in FIELDS order.
 */
package com.taldavan.graphql

import app.graphql.TeslaApiHostQuery
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaApiHostQueryDataCompanionInvokeTeslaAuthClosure1x1 : Function1<ResponseReader, TeslaApiHostQuery.TeslaAuth> {
    override fun invoke(reader: ResponseReader): TeslaApiHostQuery.TeslaAuth {
        // Only FIELDS[0] is forced non-null with !!, which throws if the value is absent.
        // FIELDS[1] to FIELDS[3] pass through as nullable strings.
        return TeslaApiHostQuery.TeslaAuth(
            reader.readString(TeslaApiHostQuery.TeslaAuth.FIELDS[0])!!,
            reader.readString(TeslaApiHostQuery.TeslaAuth.FIELDS[1]),
            reader.readString(TeslaApiHostQuery.TeslaAuth.FIELDS[2]),
            reader.readString(TeslaApiHostQuery.TeslaAuth.FIELDS[3])
        )
    }
}
