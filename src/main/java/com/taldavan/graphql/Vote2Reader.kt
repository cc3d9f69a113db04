package com.taldavan.graphql

import app.graphql.Vote2
import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.n

object Vote2Reader: (n) -> Vote2 {
  override operator fun invoke(reader: n): Vote2 {
    // Field 0 must be present, since the !! throws when it is null; fields 1 to 9 may be null.
    val vote = Vote2(reader.g(Vote2.RESPONSE_FIELDS[0])!!,
        reader.g(Vote2.RESPONSE_FIELDS[1]),
        reader.g(Vote2.RESPONSE_FIELDS[2]),
        reader.g(Vote2.RESPONSE_FIELDS[3]),
        reader.g(Vote2.RESPONSE_FIELDS[4]),
        reader.b(Vote2.RESPONSE_FIELDS[5]),
        reader.d(Vote2.RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as Long?,
        reader.b(Vote2.RESPONSE_FIELDS[7]),
        reader.b(Vote2.RESPONSE_FIELDS[8]),
        reader.c(Vote2.RESPONSE_FIELDS[9]))
    return vote
  }
}
