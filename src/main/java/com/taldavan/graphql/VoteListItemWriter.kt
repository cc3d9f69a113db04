/*
 * Writes a list of votes item by item, wrapping each non-null vote in VoteMarshaller5 and passing
 * null for null entries; a null list writes nothing.
 */
package com.taldavan.graphql

import app.graphql.VoteMarshaller5
import com.apollographql.apollo.api.internal.ResponseWriter

internal object VoteListItemWriter : (List<VotesQuery.Vote?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list:
      List<VotesQuery.Vote?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.let { VoteMarshaller5(it) }) }
  }
}
