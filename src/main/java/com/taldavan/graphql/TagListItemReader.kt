package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.n

/**
 * Wraps TagReader so each element of a tags list is read as one tag object.
 */
object TagListItemReader : (n.a) -> FleaMarketTagQuery.Tag? {
    override fun invoke(reader: n.a): FleaMarketTagQuery.Tag? =
        reader.b {

            TagReader.invoke(it)
        }
}
