/*
 * Reads one TeslaLoginGoToUrl object from a response reader; list elements reach it through
 * TeslaLoginGoToUrlListItemReader.
 */
package com.taldavan.graphql

import app.graphql.TeslaLoginGoToUrlQuery
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaLoginGoToUrlReader : Function1<ResponseReader, TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl> {
    override fun invoke(reader: ResponseReader): TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl {
        // Arguments follow FIELDS order. FIELDS[0] throws via !! if absent, while FIELDS[1] and
        // FIELDS[2] may be null.
        return TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl(
            reader.readString(TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl.FIELDS[0])!!,
            reader.readString(TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl.FIELDS[1]),
            reader.readString(TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl.FIELDS[2])
        )
    }
}
