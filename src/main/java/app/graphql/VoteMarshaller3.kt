/*
 * Writes a VoteForMutation.Vote back into Apollo's response form, calling the writer once for each
 * entry of Vote.FIELDS from index 0 to 10, with the method that matches each field's type.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VoteForMutation
import com.taldavan.graphql.VoteForMutationVoteMarshallerClosure1x1

class VoteMarshaller3(
    val data: VoteForMutation.Vote
): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VoteForMutation.Vote.FIELDS[0], data.__typename)
        writer.writeString(VoteForMutation.Vote.FIELDS[1], data.objectId)
        writer.writeString(VoteForMutation.Vote.FIELDS[2], data.communityId)
        writer.writeString(VoteForMutation.Vote.FIELDS[3], data.title)
        writer.writeString(VoteForMutation.Vote.FIELDS[4], data.description)
        writer.writeInt(VoteForMutation.Vote.FIELDS[5], data.voteCount)
        // The voteOptions list is passed with VoteForMutationVoteMarshallerClosure1x1, which
        // writes its elements.
        writer.writeList(VoteForMutation.Vote.FIELDS[6], data.voteOptions, VoteForMutationVoteMarshallerClosure1x1)
        writer.writeInt(VoteForMutation.Vote.FIELDS[7], data.maxPickNum)
        // writeCustom needs a CustomTypeField, so this cast throws if FIELDS[8] is declared with
        // another kind.
        writer.writeCustom(VoteForMutation.Vote.FIELDS[8] as ResponseField.CustomTypeField, data.endAt)
        writer.writeInt(VoteForMutation.Vote.FIELDS[9], data.participatorCount)
        writer.writeBoolean(VoteForMutation.Vote.FIELDS[10], data.isVoted)
    }
}
