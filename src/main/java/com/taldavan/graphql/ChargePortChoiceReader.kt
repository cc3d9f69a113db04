/*
 * Reads one response object into a ChargePortChoice by field position; ChargePortChoicesItemReader
 * applies it to each list item.
 */
package com.taldavan.graphql

import app.graphql.ChoicesQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ChargePortChoiceReader : (ResponseReader) -> ChoicesQuery.ChargePortChoice {

    override operator fun invoke(reader: ResponseReader): ChoicesQuery.ChargePortChoice {
        val fields = ChoicesQuery.ChargePortChoice.RESPONSE_FIELDS
        // Throws if the type name is missing, while both text fields may come back null.
        val typename = reader.readString(fields[0])!!
        val firstText = reader.readString(fields[1])
        val secondText = reader.readString(fields[2])
        return ChoicesQuery.ChargePortChoice(typename, firstText, secondText)
    }
}
