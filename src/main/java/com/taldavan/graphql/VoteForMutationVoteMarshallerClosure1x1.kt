package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VoteMarshaller4

// Writes each vote option as an object item; null options are written as null.
object VoteForMutationVoteMarshallerClosure1x1 :
    (List<VoteForMutation.VoteOption?>?, ResponseWriter.ListItemWriter) -> Unit {
  /**
   * A null list writes no items at all; a null entry is still written as a null item so list
   * positions are kept.
   */
  override fun invoke(list: List<VoteForMutation.VoteOption?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it?.let { VoteMarshaller4(it) }) }
  }
}
