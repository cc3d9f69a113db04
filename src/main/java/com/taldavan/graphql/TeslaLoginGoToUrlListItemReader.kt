/*
 * Reads one TeslaLoginGoToUrl from a list element by passing the element's object reader to
 * TeslaLoginGoToUrlReader. The Choices reader uses it for its list field.
 */
package com.taldavan.graphql

import app.graphql.TeslaLoginGoToUrlQuery
import com.apollographql.apollo.api.internal.ResponseReader

object TeslaLoginGoToUrlListItemReader : Function1<ResponseReader.ListItemReader, TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl> {
    override fun invoke(reader: ResponseReader.ListItemReader): TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl {
        return reader.readObject(TeslaLoginGoToUrlReader)
    }
}
