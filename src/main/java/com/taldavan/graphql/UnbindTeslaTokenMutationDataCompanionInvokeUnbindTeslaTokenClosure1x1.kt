package com.taldavan.graphql

import app.graphql.UnbindTeslaTokenMutation.UnbindTeslaToken
import e.j.a.i.s.n

object UnbindTeslaTokenMutationDataCompanionInvokeUnbindTeslaTokenClosure1x1 : Function1<n, UnbindTeslaToken> {

    override fun invoke(reader: n): UnbindTeslaToken {
        // __typename is forced non-null, so a null value throws. isOk is passed through as read.
        val __typename = reader.g(UnbindTeslaToken.fields[0])!!
        val isOk = reader.c(UnbindTeslaToken.fields[1])
        return UnbindTeslaToken(__typename, isOk)
    }
}
