package com.taldavan.graphql

import app.graphql.UnlockParkingQuery.UnlockParking
import e.j.a.i.s.n

object UnlockParkingQueryDataCompanionInvokeUnlockParkingClosure1x1 : Function1<n, UnlockParking> {

    override fun invoke(reader: n): UnlockParking {
        // __typename is forced non-null, so a null value throws. gotoUrl may be null.
        val __typename = reader.g(UnlockParking.fields[0])!!
        val gotoUrl = reader.g(UnlockParking.fields[1])
        return UnlockParking(__typename, gotoUrl)
    }
}
