/*
 * Builds a Vote from a response reader by taking ten fields in FIELDS index order. The type name
 * is required, and every other field is passed on as read.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.Vote

object VoteReader : Function1<ResponseReader, Vote> {
  override fun invoke(reader: ResponseReader): Vote = reader.run {
    // endAt at FIELDS[6] is a custom scalar, so its descriptor is cast to CustomTypeField and
    // readCustomType converts the value to Long. If that descriptor is of another kind, the cast
    // throws a ClassCastException.
    Vote(
      __typename = readString(Vote.FIELDS[0])!!,
      objectId = readString(Vote.FIELDS[1]),
      communityId = readString(Vote.FIELDS[2]),
      title = readString(Vote.FIELDS[3]),
      `description` = readString(Vote.FIELDS[4]),
      maxPickNum = readInt(Vote.FIELDS[5]),
      endAt = readCustomType<Long>(Vote.FIELDS[6] as ResponseField.CustomTypeField),
      voteCount = readInt(Vote.FIELDS[7]),
      participatorCount = readInt(Vote.FIELDS[8]),
      isVoted = readBoolean(Vote.FIELDS[9])
    )
  }
}
