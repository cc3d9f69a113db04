/*
 * Writes a list of vote options, wrapping each non-null option in VotesMarshaller and passing null
 * for null entries; a null list writes nothing.
 */
package com.taldavan.graphql

import app.graphql.VotesMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal object VotesQueryVoteMarshallerClosure1x1 : (List<VotesQuery.VoteOption?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list:
      List<VotesQuery.VoteOption?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.let { VotesMarshaller(it) }) }
  }
}
