/*
 * Builds Choices from a required string and an optional list that is read item by item through
 * FeedbackContentChoiceListItemReader.
 */
package com.taldavan.graphql

import app.graphql.ReportQuery.Choices
import com.apollographql.apollo.api.internal.ResponseReader

object ReportQueryDataCompanionInvokeChoicesClosure1x1 : Function1<ResponseReader, Choices> {
    override fun invoke(reader: ResponseReader): Choices {
        val FIELDS = Choices.FIELDS
        // A missing list stays null, but a null item inside a present list throws at the map's !!.
        return Choices(
            reader.readString(FIELDS[0])!!,
            reader.readList(FIELDS[1], FeedbackContentChoiceListItemReader)?.map { it!! }
        )
    }
}
