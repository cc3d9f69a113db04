/*
 * Writes a nullable list of FeedbackContentChoice into a response list item writer, one object per
 * element, in the list's order.
 */
package com.taldavan.graphql

import app.graphql.ReportQuery.FeedbackContentChoice
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

object ReportQueryChoicesMarshallerClosure1x1 :
    Function2<List<FeedbackContentChoice?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(it: List<FeedbackContentChoice?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        if (it != null) {
            for (feedbackContentChoice in it) {
                val value = if (feedbackContentChoice != null) {
                    // The marshaller writes __typename, name and display into FIELDS[0], FIELDS[1]
                    // and FIELDS[2], the same slots FeedbackContentChoiceReader reads them from.
                    ResponseFieldMarshaller { w ->
                        w.writeString(FeedbackContentChoice.FIELDS[0], feedbackContentChoice.__typename)
                        w.writeString(FeedbackContentChoice.FIELDS[1], feedbackContentChoice.name)
                        w.writeString(FeedbackContentChoice.FIELDS[2], feedbackContentChoice.display)
                    }
                } else {
                    // A null element still takes its place in the output and is written as a null
                    // object.
                    null
                }
                listItemWriter.writeObject(value)
            }
        }
    }
}
