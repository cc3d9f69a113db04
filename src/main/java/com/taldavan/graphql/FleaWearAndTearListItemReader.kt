package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.n

/**
 * Adapts the single-object reader to list items, so each element of the list is read as one
 * wear-and-tear object.
 */
object FleaWearAndTearListItemReader : (n.a) ->
FleaMarketTagQuery.FleaWearAndTear? {
    override fun invoke(reader: n.a): FleaMarketTagQuery.FleaWearAndTear? =
        reader.b {

            FleaWearAndTearReader.invoke(it)
        }
}
