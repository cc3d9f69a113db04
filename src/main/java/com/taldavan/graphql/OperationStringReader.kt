package com.taldavan.graphql

import e.j.a.i.s.n

object OperationStringReader : Function1<n.a, String> {
    /**
     * Reads each operations list element as a plain string.
     */
    override fun invoke(reader: n.a): String {
        return reader.readString()
    }
}
