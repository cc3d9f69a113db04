/*
 * Builds a FeedbackContentChoice from three string fields read in FIELDS order.
 */
package com.taldavan.graphql

import app.graphql.ReportQuery.FeedbackContentChoice
import com.apollographql.apollo.api.internal.ResponseReader

object FeedbackContentChoiceReader : Function1<ResponseReader, FeedbackContentChoice> {
    override fun invoke(reader: ResponseReader): FeedbackContentChoice {
        val FIELDS = FeedbackContentChoice.FIELDS
        // FIELDS[0] is required, and !! throws if it is null; FIELDS[1] and FIELDS[2] may be null.
        return FeedbackContentChoice(
            reader.readString(FIELDS[0])!!,
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        )
    }
}
