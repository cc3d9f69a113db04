/*
 * Writes one vote option into a ResponseWriter: typename, objectId, content, vote count and the
 * isVotedOption flag, each at its index in the option's FIELDS array.
 */
package app.graphql

import com.taldavan.graphql.VotesQuery
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VotesMarshaller(val value: VotesQuery.VoteOption) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VotesQuery.VoteOption.FIELDS
        writer.writeString(fields[0], value.__typename)
        writer.writeString(fields[1], value.objectId)
        writer.writeString(fields[2], value.content)
        writer.writeInt(fields[3], value.voteCount)
        writer.writeBoolean(fields[4], value.isVotedOption)
    }
}
