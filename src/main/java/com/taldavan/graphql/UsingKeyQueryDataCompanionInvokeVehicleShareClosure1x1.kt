package com.taldavan.graphql

import app.graphql.UsingKeyQuery.VehicleShare
import e.j.a.i.s.n

object UsingKeyQueryDataCompanionInvokeVehicleShareClosure1x1: Function1<n, VehicleShare> {
    /**
     * Only __typename is required; userKeys is read as a list of keys via the item reader.
     */
    override fun invoke(reader: n): VehicleShare {
        val __typename = reader.g(VehicleShare.FIELDS[0])!!
        val userKeys =
            reader.h(VehicleShare.FIELDS[1], UserKeyItemReader)
        return VehicleShare(
                __typename = __typename,
                userKeys = userKeys
        )
    }
}
