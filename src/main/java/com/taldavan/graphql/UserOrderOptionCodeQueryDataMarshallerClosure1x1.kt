package com.taldavan.graphql

import app.graphql.TenStringFieldMarshaller
import app.graphql.UserOrderOptionCode
import e.j.a.i.s.r

object UserOrderOptionCodeQueryDataMarshallerClosure1x1 :  Function2<List<UserOrderOptionCode?>?, r.a, Unit> {
    /**
     * Skips the whole write on a null list; null elements are written as null entries, keeping
     * list length and order.
     */
    override fun invoke(item: List<UserOrderOptionCode?>?, listItemWriter: r.a) {
        item?.forEach {
            listItemWriter.e(
                    if(it != null) {
                        TenStringFieldMarshaller(it)
                    } else null
            )
        }
    }
}
