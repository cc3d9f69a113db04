/*
 * Builds a Choices value from field 0, the typename, and field 1, a list whose elements
 * FleaWearAndTearListItemReader reads one by one.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import com.apollographql.apollo.api.internal.ResponseReader

object FleaMarketTagQueryDataCompanionInvokeChoicesClosure1x1 : (ResponseReader) -> FleaMarketTagQuery.Choices {
    /**
     * A null typename makes !! throw.
     */
    override fun invoke(reader: ResponseReader): FleaMarketTagQuery.Choices =
        FleaMarketTagQuery.Choices(
            __typename = reader.readString(FleaMarketTagQuery.Choices.RESPONSE_FIELDS[0])!!,
            fleaWearAndTear = reader.readList(FleaMarketTagQuery.Choices.RESPONSE_FIELDS[1]) { 
                FleaWearAndTearListItemReader.invoke(it)
            }

        )
}
