package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.n

/**
 * Builds FleaMarket; tags are read element-wise, and only __typename is forced non-null.
 */
object FleaMarketTagQueryDataCompanionInvokeFleaMarketClosure1x1 : (n) -> FleaMarketTagQuery.FleaMarket {
    override fun invoke(reader: n): FleaMarketTagQuery.FleaMarket =
        FleaMarketTagQuery.FleaMarket(
            __typename = reader.g(FleaMarketTagQuery.FleaMarket.RESPONSE_FIELDS[0])!!,
            tags = reader.h(FleaMarketTagQuery.FleaMarket.RESPONSE_FIELDS[1]) { TagListItemReader.invoke(it) }

        )
}
