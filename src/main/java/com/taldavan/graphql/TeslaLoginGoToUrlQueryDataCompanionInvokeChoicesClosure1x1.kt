/*
 * Builds TeslaLoginGoToUrlQuery.Choices from a response. FIELDS[0] is a required string read with
 * !!. FIELDS[1] is a list whose items pass through TeslaLoginGoToUrlListItemReader and then
 * TeslaLoginGoToUrlReader.
 */
package com.taldavan.graphql

import app.graphql.TeslaLoginGoToUrlQuery
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaLoginGoToUrlQueryDataCompanionInvokeChoicesClosure1x1 : Function1<ResponseReader, TeslaLoginGoToUrlQuery.Choices> {
    override fun invoke(reader: ResponseReader): TeslaLoginGoToUrlQuery.Choices {
        return TeslaLoginGoToUrlQuery.Choices(
            reader.readString(TeslaLoginGoToUrlQuery.Choices.FIELDS[0])!!,
            reader.readList(TeslaLoginGoToUrlQuery.Choices.FIELDS[1], TeslaLoginGoToUrlListItemReader)
        )
    }
}
