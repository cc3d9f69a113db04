package com.taldavan.graphql

import app.graphql.UserOrderOptionCode
import e.j.a.i.s.n

object UserOrderOptionCodeQueryDataCompanionInvokeUserOrderOptionCodeClosure1x1: Function1<n.a, UserOrderOptionCode> {
    /**
     * Lets the object reader serve as the element reader for the option code list.
     */
    override fun invoke(reader: n.a): UserOrderOptionCode {
        return reader.b(UserOrderOptionCodeReader)
    }
}
