package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as a nested object through VotesQueryVoteReader.
 */
internal object VoteListItemReader : (ResponseReader.ListItemReader) -> VotesQuery.Vote {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): VotesQuery.Vote =
      listItemReader.readObject(VotesQueryVoteReader)
}
