/*
 * Writes a VoteFor result. The type name goes at FIELDS[0], then the vote object at FIELDS[1],
 * whose contents are written through VoteMarshaller3.
 */
package app.graphql

import com.taldavan.graphql.VoteForMutation
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VoteForMutationMarshaller(val data: VoteForMutation.VoteFor) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val responseFields = VoteForMutation.VoteFor.FIELDS
        writer.writeString(responseFields[0], data.__typename)
        val field = responseFields[1]
        val field1 = data.vote
        // When vote is null, no VoteMarshaller3 is built, and the writer receives null for that
        // object field.
        writer.writeObject(field, if (field1 != null) VoteMarshaller3(field1) else null)
    }
}
