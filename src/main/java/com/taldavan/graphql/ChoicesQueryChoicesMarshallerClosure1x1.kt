/*
 * Writes a list of charge port choices into a response list writer, marshalling each non-null
 * choice with ChargePortChoiceMarshaller.
 */
package com.taldavan.graphql

import app.graphql.RouteMarshaller as ChargePortChoiceMarshaller
import app.graphql.ChoicesQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object ChoicesQueryChoicesMarshallerClosure1x1 : (List<ChoicesQuery.ChargePortChoice?>?, ResponseWriter.ListItemWriter) -> Unit {

    override operator fun invoke(list: List<ChoicesQuery.ChargePortChoice?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (choice in list) {
                // Null choices become null entries, and a null list writes no items.
                listItemWriter.writeObject(if (choice != null) ChargePortChoiceMarshaller(choice) else null)
            }
        }
    }
}
