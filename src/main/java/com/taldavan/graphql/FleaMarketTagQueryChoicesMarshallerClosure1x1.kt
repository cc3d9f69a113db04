package com.taldavan.graphql

import app.graphql.FleaMarketTagQuery
import app.graphql.VoteCountMarshaller
import e.j.a.i.s.r

// Writes each wear-and-tear choice through its marshaller, null items as null.
object FleaMarketTagQueryChoicesMarshallerClosure1x1 : (List<FleaMarketTagQuery.FleaWearAndTear?>?,
    r.a) -> Unit {
    /**
     * A null list writes nothing at all, unlike a null element, which is still written as a null
     * entry.
     */
    override fun invoke(
        value: List<FleaMarketTagQuery.FleaWearAndTear?>?,
        listItemWriter: r.a
    ) {
        if (value != null) {
            value.forEach { item ->
                listItemWriter.e(item?.let { VoteCountMarshaller(it) })
            }
        }
    }
}
