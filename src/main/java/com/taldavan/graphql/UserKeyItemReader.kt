package com.taldavan.graphql

import app.graphql.UsingKeyQuery.UserKey
import e.j.a.i.s.n

object UserKeyItemReader: Function1<n.a, UserKey> {
    /**
     * Wraps UserKeyReader so it can read list elements.
     */
    override fun invoke(reader: n.a): UserKey {
        return reader.b(UserKeyReader)
    }
}
