/*
 * Reads each list item as an object and hands its fields to FeedbackContentChoiceReader to build a
 * FeedbackContentChoice.
 */
package com.taldavan.graphql

import app.graphql.ReportQuery.FeedbackContentChoice
import com.apollographql.apollo.api.internal.ResponseReader

object FeedbackContentChoiceListItemReader : Function1<ResponseReader.ListItemReader, FeedbackContentChoice> {
    override fun invoke(reader: ResponseReader.ListItemReader): FeedbackContentChoice {
        return reader.readObject(FeedbackContentChoiceReader)
    }
}
