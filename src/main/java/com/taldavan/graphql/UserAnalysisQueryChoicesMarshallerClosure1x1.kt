package com.taldavan.graphql

import app.graphql.ItemMarshaller13
import app.graphql.UserAnalysisQuery.UserLevel
import e.j.a.i.s.r

object UserAnalysisQueryChoicesMarshallerClosure1x1 :  Function2<List<UserLevel?>?, r.a, Unit> {
    /**
     * A null list writes nothing; null entries are still written as null so positions are kept.
     */
    override fun invoke(item: List<UserLevel?>?, listItemWriter: r.a) {
        item?.forEach {
            listItemWriter.e(
                    if(it != null) {
                        ItemMarshaller13(it)
                    } else null
            )
        }
    }
}
