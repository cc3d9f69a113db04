/*
 * Writes VoteQuery.VoteQueryData's typename and its community and poll objects at the first three
 * indexes of its fields array.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VoteMarshaller2(val data: VoteQuery.VoteQueryData) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VoteQuery.VoteQueryData.fields[0], data.typename)
        // A null community or poll is written as a null object, and the nested marshaller is built
        // only when a value is present.
        writer.writeObject(VoteQuery.VoteQueryData.fields[1], data.community?.let { CommunityMarshaller(it) })
        writer.writeObject(VoteQuery.VoteQueryData.fields[2], data.poll?.let { PollMarshaller(it) })
    }
}
