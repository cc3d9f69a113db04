/*
 * Reads the updateVote result into UpdateVote using RESPONSE_FIELDS: the type name first, then the
 * vote object, whose fields VoteReader reads.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.UpdateVote
import app.graphql.Vote

object UpdateVoteMutationDataCompanionInvokeUpdateVoteClosure1x1 : Function1<ResponseReader, UpdateVote> {
  override fun invoke(reader: ResponseReader): UpdateVote = reader.run {
    UpdateVote(
      __typename = readString(UpdateVote.RESPONSE_FIELDS[0])!!,
      vote = readObject<Vote>(UpdateVote.RESPONSE_FIELDS[1]) { reader ->
        VoteReader.invoke(reader)
      }
    )
  }
}
