/*
 * Reads one VotesQuery Vote field by field in FIELDS index order and passes the values to the Vote
 * constructor by name.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds one Vote from the fields at the reader's current position, using the indices in
 * Vote.FIELDS.
 */
internal object VotesQueryVoteReader : (ResponseReader) -> VotesQuery.Vote {
  /**
   * reader.run makes the reader the receiver, so the bare readString, readInt and readList calls
   * below all go to it.
   */
  override fun invoke(reader: ResponseReader): VotesQuery.Vote = reader.run {
      val fields = VotesQuery.Vote.FIELDS
      // The schema field is non-null, so a missing __typename throws here rather than yielding a
      // partial Vote.
      val __typename = readString(fields[0])!!
      val objectId = readString(fields[1])
      val communityId = readString(fields[2])
      val title = readString(fields[3])
      val description = readString(fields[4])
      // readInt returns Int?, so voteCount, maxPickNum and participatorCount stay null when the
      // response omits them.
      val voteCount = readInt(fields[5])
      // Each list element is parsed by VoteOptionListItemReader, and a missing list yields null.
      val voteOptions = readList(fields[6], VoteOptionListItemReader)
      val maxPickNum = readInt(fields[7])
      // The cast holds only while fields[8] is built with forCustomType; changing that entry
      // breaks this line.
      val endAt = readCustomType<Long>(fields[8] as ResponseField.CustomTypeField)
      val participatorCount = readInt(fields[9])
      // isVoted is a nullable Boolean and is not given a default.
      val isVoted = readBoolean(fields[10])
      // Named arguments keep this call correct even if the constructor's parameter order changes.
      VotesQuery.Vote(
        __typename = __typename,
        objectId = objectId,
        communityId = communityId,
        title = title,
        description = description,
        voteCount = voteCount,
        voteOptions = voteOptions,
        maxPickNum = maxPickNum,
        endAt = endAt,
        participatorCount = participatorCount,
        isVoted = isVoted
      )
  }
}
