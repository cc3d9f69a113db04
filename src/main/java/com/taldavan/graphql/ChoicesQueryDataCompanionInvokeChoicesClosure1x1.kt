/*
 * Parses the Choices object: a required type name and an optional list of charge port choices,
 * with each item handed to ChargePortChoicesItemReader.
 */
package com.taldavan.graphql

import app.graphql.ChoicesQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ChoicesQueryDataCompanionInvokeChoicesClosure1x1 : (ResponseReader) -> ChoicesQuery.Choices {

    override operator fun invoke(reader: ResponseReader): ChoicesQuery.Choices {
        val fields = ChoicesQuery.Choices.RESPONSE_FIELDS
        val typename = reader.readString(fields[0])!!
        // There is no non-null assertion here, so an absent list produces a Choices whose list is
        // null.
        val chargePortChoices = reader.readList(fields[1], ChargePortChoicesItemReader)
        return ChoicesQuery.Choices(typename, chargePortChoices)
    }
}
