/*
 * Serializes the CreateReportMutation feedback payload, writing its type name and then the nested
 * feedback object through ItemsMarshaller, indexed by CreateFeedback.RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null feedback is written as a null object, so ItemsMarshaller never receives null.
 */
class CreateFeedbackMarshaller(private val comment: CreateReportMutation.CreateFeedback) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 carries __typename, and the nested object follows at index 1.
        writer.writeString(CreateReportMutation.CreateFeedback.RESPONSE_FIELDS[0], comment.__typename)
        writer.writeObject(CreateReportMutation.CreateFeedback.RESPONSE_FIELDS[1], comment.feedback?.let { ItemsMarshaller(it) })
    }
}
