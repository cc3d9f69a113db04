/*
 * Writes a list of TeslaLoginGoToUrl entries one by one and wraps each non-null entry in the
 * marshaller imported as TeslaLoginGoToUrlMarshaller. A null list writes no items.
 */
package com.taldavan.graphql

import app.graphql.SimpleMarshaller2 as TeslaLoginGoToUrlMarshaller
import app.graphql.TeslaLoginGoToUrlQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object TeslaLoginGoToUrlQueryChoicesMarshallerClosure1x1 : Function2<List<TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        if (list != null) {
            for (teslaLoginGoToUrl in list) {
                // Null entries are written as null objects rather than dropped.
                listItemWriter.writeObject(teslaLoginGoToUrl?.let { TeslaLoginGoToUrlMarshaller(it) })
            }
        }
    }
}
