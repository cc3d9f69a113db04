package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.n

// Reads one wear-and-tear choice: typename (required), rank and display text.
object FleaWearAndTearReader : (n) -> FleaMarketTagQuery.FleaWearAndTear {
    /**
     * Only __typename is asserted non-null; a missing typename throws here, while a null rank or
     * display passes through.
     */
    override fun invoke(reader: n): FleaMarketTagQuery.FleaWearAndTear =
        FleaMarketTagQuery.FleaWearAndTear(
            __typename = reader.g(FleaMarketTagQuery.FleaWearAndTear.RESPONSE_FIELDS[0])!!,
            rank = reader.b(FleaMarketTagQuery.FleaWearAndTear.RESPONSE_FIELDS[1]),
            display = reader.g(FleaMarketTagQuery.FleaWearAndTear.RESPONSE_FIELDS[2])
        )
}
