/*
 * Parses the Search object of the community search query, handing products to SearchProductsReader
 * and the user to SearchUserReader.
 */
package com.taldavan.graphql

import app.graphql.CommunitySearchUserAndAdsQuery.Search
import com.apollographql.apollo.api.internal.ResponseReader

object CommunitySearchUserAndAdsQueryDataCompanionInvokeSearchClosure1x1 : (ResponseReader) -> Search {
    override fun invoke(reader: ResponseReader): Search {
        val RESPONSE_FIELDS = Search.RESPONSE_FIELDS
        // Field 0 is required. A missing product list stays null, but a null item inside it
        // throws.
        return Search(
          reader.readString(RESPONSE_FIELDS[0])!!, 
          reader.readList(RESPONSE_FIELDS[1], SearchProductsReader)?.map { it!! }, 
          reader.readObject(RESPONSE_FIELDS[2], SearchUserReader)
        )
    }

}
