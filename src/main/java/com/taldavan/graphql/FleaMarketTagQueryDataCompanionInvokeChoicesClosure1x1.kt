package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.n

/**
 * Builds Choices; the wear-and-tear list is read item by item through the list-item reader.
 */
object FleaMarketTagQueryDataCompanionInvokeChoicesClosure1x1 : (n) -> FleaMarketTagQuery.Choices {
    override fun invoke(reader: n): FleaMarketTagQuery.Choices =
        FleaMarketTagQuery.Choices(
            __typename = reader.g(FleaMarketTagQuery.Choices.RESPONSE_FIELDS[0])!!,
            fleaWearAndTear = reader.h(FleaMarketTagQuery.Choices.RESPONSE_FIELDS[1]) { 
                FleaWearAndTearListItemReader.invoke(it)
            }

        )
}
