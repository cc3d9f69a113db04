/*
 * Builds a VotesQuery.VoteOption from a response object by reading VoteOption.FIELDS by index 0 to
 * 4, in the same order the constructor takes them.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object VoteOptionReader : (ResponseReader) -> VotesQuery.VoteOption {
  override fun invoke(reader: ResponseReader): VotesQuery.VoteOption = reader.run {
      val fields = VotesQuery.VoteOption.FIELDS
      // The !! throws if the response has no __typename, which FIELDS[0] declares non-nullable.
      val __typename = readString(fields[0])!!
      val objectId = readString(fields[1])
      val content = readString(fields[2])
      val voteCount = readInt(fields[3])
      val isVotedOption = readBoolean(fields[4])
      VotesQuery.VoteOption(
        __typename = __typename,
        objectId = objectId,
        content = content,
        voteCount = voteCount,
        isVotedOption = isVotedOption
      )
  }
}
