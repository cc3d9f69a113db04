/*
 * Writes a VoteInput's values to a ResponseWriter, pairing each value with the descriptor at the
 * same index in VoteInput.fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VoteInputMarshaller(val input: VoteInput) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indexes 0 to 5 assume VoteInput.fields lists these six entries in this exact order.
        writer.writeString(VoteInput.fields[0], input.typename)
        writer.writeString(VoteInput.fields[1], input.objectId)
        writer.writeString(VoteInput.fields[2], input.communityId)
        writer.writeString(VoteInput.fields[3], input.title)
        writer.writeString(VoteInput.fields[4], input.description)
        writer.writeString(VoteInput.fields[5], input.maxPickNum)
    }
}
