package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Vote

/**
 * Builds a Vote; only __typename is required, and every other field may be null.
 */
object VoteReader : Function1<ResponseReader, Vote> {
  /**
   * end_at is read as a Long custom type, so that scalar needs a Long adapter in the client setup.
   * Index order 0 to 9 must match Vote.fields.
   */
  override fun invoke(reader: ResponseReader): Vote = reader.run {
    Vote(
      __typename = readString(Vote.fields[0])!!,
      objectId = readString(Vote.fields[1]),
      community__id = readString(Vote.fields[2]),
      title = readString(Vote.fields[3]),
      `description` = readString(Vote.fields[4]),
      max_pick_num = readInt(Vote.fields[5]),
      end_at = readCustomType<Long>(Vote.fields[6] as ResponseField.CustomTypeField),
      vote_count = readInt(Vote.fields[7]),
      participator_count = readInt(Vote.fields[8]),
      isVoted = readBoolean(Vote.fields[9])
    )
  }
}
