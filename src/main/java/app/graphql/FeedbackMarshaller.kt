/*
 * Writes a FeedbackPayload back out: its typename under RESPONSE_FIELDS[0], then data under
 * RESPONSE_FIELDS[1], so those two entries must keep that order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FeedbackMarshaller(
    val data: FeedbackPayload
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(FeedbackPayload.RESPONSE_FIELDS[0], data.typename)
        writer.writeString(FeedbackPayload.RESPONSE_FIELDS[1], data.data)
    }
}
