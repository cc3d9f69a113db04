/*
 * Builds a FleaMarket value from field 0, the typename, and field 1, the tags list, whose elements
 * TagListItemReader reads as tag objects.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseReader

object FleaMarketTagQueryDataCompanionInvokeFleaMarketClosure1x1 : (ResponseReader) -> FleaMarketTagQuery.FleaMarket {
    /**
     * A null typename makes !! throw.
     */
    override fun invoke(reader: ResponseReader): FleaMarketTagQuery.FleaMarket =
        FleaMarketTagQuery.FleaMarket(
            __typename = reader.readString(FleaMarketTagQuery.FleaMarket.RESPONSE_FIELDS[0])!!,
            tags = reader.readList(FleaMarketTagQuery.FleaMarket.RESPONSE_FIELDS[1]) { TagListItemReader.invoke(it) }

        )
}
