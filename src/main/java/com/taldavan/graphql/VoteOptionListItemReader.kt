/*
 * Reads one list element as a nested VoteOption object by delegating to VoteOptionReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object VoteOptionListItemReader : (ResponseReader.ListItemReader) -> VotesQuery.VoteOption {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): VotesQuery.VoteOption =
      listItemReader.readObject(VoteOptionReader)
}
