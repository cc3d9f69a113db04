/*
 * Reads a CreateVote response object: the first field as a required string, and the second as a
 * nested vote parsed by Vote2Reader.
 */
package com.taldavan.graphql

import app.graphql.CreateVote
import com.apollographql.apollo.api.internal.ResponseReader

object CreateVoteMutationDataCompanionInvokeCreateVoteClosure1x1: (ResponseReader) -> CreateVote {
  override operator fun invoke(reader: ResponseReader): CreateVote {
    // The !! throws NullPointerException if the first field is null.
    val createVote = CreateVote(reader.readString(CreateVote.RESPONSE_FIELDS[0])!!,
        reader.readObject(CreateVote.RESPONSE_FIELDS[1], Vote2Reader))
    return createVote
  }
}
