package com.taldavan.graphql

import e.j.a.i.s.r

object UsingKeyQueryUserKeyMarshallerClosure1x1 :  Function2<List<String?>?, r.a, Unit> {
    /**
     * A null list writes nothing; each string, including null, is written directly.
     */
    override fun invoke(item: List<String?>?, listItemWriter: r.a) {
        item?.forEach {
            listItemWriter.a(it)
        }
    }
}
