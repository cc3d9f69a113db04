package com.taldavan.graphql

import app.graphql.CreateVote
import e.j.a.i.s.n

object CreateVoteMutationDataCompanionInvokeCreateVoteClosure1x1: (n) -> CreateVote {
  override operator fun invoke(reader: n): CreateVote {
    // Field 0 is required by !!.
    val createVote = CreateVote(reader.g(CreateVote.RESPONSE_FIELDS[0])!!,
        reader.e(CreateVote.RESPONSE_FIELDS[1], Vote2Reader))
    return createVote
  }
}
