/*
 * Reads UsingVehicleQuery.DriveState, the step between DetailMapper and AddressMapper: a required
 * string and an optional nested address.
 */
package com.taldavan.graphql

import app.graphql.UsingVehicleQuery
import com.apollographql.apollo.api.internal.ResponseReader

object DriveStateMapper : Function1<ResponseReader, UsingVehicleQuery.DriveState> {
    override fun invoke(reader: ResponseReader): UsingVehicleQuery.DriveState = reader.run {
        val fields = UsingVehicleQuery.DriveState.FIELDS
        // A null at fields[0] throws NullPointerException through !!.
        UsingVehicleQuery.DriveState(
                readString(fields[0])!!,
                readObject(fields[1], AddressMapper)
        )
    }
}
