package com.taldavan.graphql

import app.graphql.UserKeyMarshaller2
import app.graphql.UsingKeyQuery.UserKey
import e.j.a.i.s.r

object UsingKeyQueryVehicleShareMarshallerClosure1x1 :  Function2<List<UserKey?>?, r.a, Unit> {
    /**
     * A null list writes nothing; null keys are kept as null entries in place.
     */
    override fun invoke(item: List<UserKey?>?, listItemWriter: r.a) {
        item?.forEach {
            listItemWriter.e(
                    if(it != null) {
                        UserKeyMarshaller2(it)
                    } else null
            )
        }
    }
}
