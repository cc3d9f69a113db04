/*
 * Writes a VotesQuery.Vote into a ResponseWriter field by field, in the order of
 * VotesQuery.Vote.FIELDS, covering strings, ints, a list, a custom scalar and a boolean.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VotesQuery
import com.taldavan.graphql.VotesQueryVoteMarshallerClosure1x1

class VoteMarshaller5(val data: VotesQuery.Vote) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VotesQuery.Vote.FIELDS[0], data.__typename)
        writer.writeString(VotesQuery.Vote.FIELDS[1], data.objectId)
        writer.writeString(VotesQuery.Vote.FIELDS[2], data.communityId)
        writer.writeString(VotesQuery.Vote.FIELDS[3], data.title)
        writer.writeString(VotesQuery.Vote.FIELDS[4], data.description)
        writer.writeInt(VotesQuery.Vote.FIELDS[5], data.voteCount)
        // voteOptions are written as a list, with VotesQueryVoteMarshallerClosure1x1 passed as the
        // list writer.
        writer.writeList(VotesQuery.Vote.FIELDS[6], data.voteOptions, VotesQueryVoteMarshallerClosure1x1)
        writer.writeInt(VotesQuery.Vote.FIELDS[7], data.maxPickNum)
        // writeCustom needs a CustomTypeField, so FIELDS[8] is cast; the cast throws
        // ClassCastException if that entry is any other kind of field.
        writer.writeCustom(VotesQuery.Vote.FIELDS[8] as ResponseField.CustomTypeField, data.endAt)
        writer.writeInt(VotesQuery.Vote.FIELDS[9], data.participatorCount)
        writer.writeBoolean(VotesQuery.Vote.FIELDS[10], data.isVoted)
    }

}
