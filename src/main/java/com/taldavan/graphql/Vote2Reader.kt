/*
 * Parses a Vote2 from a ResponseReader for the nested vote in a CreateVote response, taking
 * strings, ints, one custom scalar and a boolean by fields index.
 */
package com.taldavan.graphql

import app.graphql.Vote2
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object Vote2Reader: (ResponseReader) -> Vote2 {
  override operator fun invoke(reader: ResponseReader): Vote2 {
    val vote = Vote2(reader.readString(Vote2.fields[0])!!,
        reader.readString(Vote2.fields[1]),
        reader.readString(Vote2.fields[2]),
        reader.readString(Vote2.fields[3]),
        reader.readString(Vote2.fields[4]),
        reader.readInt(Vote2.fields[5]),
        reader.readCustomType(Vote2.fields[6] as ResponseField.CustomTypeField) as Long?,
        reader.readInt(Vote2.fields[7]),
        reader.readInt(Vote2.fields[8]),
        reader.readBoolean(Vote2.fields[9]))
    return vote
  }
}
