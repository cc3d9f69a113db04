package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VoteForMutation

/**
 * Field order follows VoteForMutation.VoteOption.FIELDS; voteCount goes out as an Int and isVotedOption
 * as a Boolean.
 */
class VoteMarshaller4(private val data: VoteForMutation.VoteOption) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val fields = VoteForMutation.VoteOption.FIELDS
    writer.writeString(fields[0], data.__typename)
    writer.writeString(fields[1], data.objectId)
    writer.writeString(fields[2], data.content)
    writer.writeInt(fields[3], data.voteCount)
    writer.writeBoolean(fields[4], data.isVotedOption)
  }
}
