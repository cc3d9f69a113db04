/*
 * Parses one response object into UnlockParking from FIELDS 0 and 1, passing both values by
 * position.
 */
package com.taldavan.graphql

import app.graphql.UnlockParkingQuery.UnlockParking
import com.apollographql.apollo.api.internal.ResponseReader

object UnlockParkingQueryDataCompanionInvokeUnlockParkingClosure1x1 : Function1<ResponseReader, UnlockParking> {

    override fun invoke(reader: ResponseReader): UnlockParking {
        // __typename is required and throws NullPointerException when null, while gotoUrl may stay
        // null.
        val __typename = reader.readString(UnlockParking.FIELDS[0])!!
        val gotoUrl = reader.readString(UnlockParking.FIELDS[1])
        return UnlockParking(__typename, gotoUrl)
    }
}
