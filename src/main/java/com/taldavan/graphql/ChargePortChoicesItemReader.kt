/*
 * Adapts ChargePortChoiceReader to list items: each element of the choices list is read as a
 * nested object and parsed by that reader.
 */
package com.taldavan.graphql

import app.graphql.ChoicesQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ChargePortChoicesItemReader : (ResponseReader.ListItemReader) -> ChoicesQuery.ChargePortChoice {

    override operator fun invoke(reader: ResponseReader.ListItemReader): ChoicesQuery.ChargePortChoice {
        return reader.readObject(ChargePortChoiceReader)
    }
}
