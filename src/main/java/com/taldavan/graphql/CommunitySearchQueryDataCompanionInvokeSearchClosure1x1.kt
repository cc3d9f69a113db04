/*
 * Reads the Search object of the search query as a typename followed by a community, which
 * CommunitySearchCommunityMapper reads.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.CommunitySearchQuery
import kotlin.jvm.internal.Lambda

object CommunitySearchQueryDataCompanionInvokeSearchClosure1x1 : Lambda<CommunitySearchQuery.Search>(1),
    Function1<ResponseReader, CommunitySearchQuery.Search> {
  public override fun invoke(reader: ResponseReader): CommunitySearchQuery.Search {
    val companion = CommunitySearchQuery.Search.Companion
    val field_0 = CommunitySearchQuery.Search.RESPONSE_FIELDS
    val __typename = reader.readString(field_0[0])!!
    // The community takes no !!, unlike the typename, so a null community passes through into
    // Search.
    val stateCommunity = reader.readObject<CommunitySearchQuery.Community>(field_0[1],
        CommunitySearchCommunityMapper)
    return CommunitySearchQuery.Search(__typename, stateCommunity)
  }
}
