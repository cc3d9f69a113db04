package com.taldavan.graphql

import app.graphql.marshaller.VoteOptionMarshaller
import e.j.a.i.s.r

// Writes each vote option as an object item; null options are written as null.
object VoteForMutationVoteMarshallerClosure1x1 :
    (List<VoteForMutation.VoteOption?>?, r.a) -> Unit {
  /**
   * A null list writes no items at all; a null entry is still written as a null item so list
   * positions are kept.
   */
  override fun invoke(list: List<VoteForMutation.VoteOption?>?, listItemWriter: r.a) {
    list?.forEach { listItemWriter.e(it?.let { VoteOptionMarshaller(it) }) }
  }
}
