package com.taldavan.graphql

import app.graphql.EightFieldMarshaller
import app.graphql.FleaMarketTagQuery
import e.j.a.i.s.r

object FleaMarketTagQueryFleaMarketMarshallerClosure1x1 : (List<FleaMarketTagQuery.Tag?>?, r.a) -> Unit {
    /**
     * A null tag list writes nothing; null tags inside it are written as null entries, keeping
     * positions.
     */
    override fun invoke(value: List<FleaMarketTagQuery.Tag?>?, listItemWriter: r.a) {
        if (value != null) {
            value.forEach { item ->
                listItemWriter.e(item?.let { EightFieldMarshaller(it) })
            }
        }
    }
}
