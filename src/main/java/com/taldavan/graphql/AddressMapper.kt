/*
 * Builds a UsingVehicleQuery.Address, reached through DriveStateMapper; the first field must be
 * present, and the other two strings may be null.
 */
package com.taldavan.graphql

import app.graphql.UsingVehicleQuery
import com.apollographql.apollo.api.internal.ResponseReader

object AddressMapper : Function1<ResponseReader, UsingVehicleQuery.Address> {
    override fun invoke(reader: ResponseReader): UsingVehicleQuery.Address = reader.run {
        val fields = UsingVehicleQuery.Address.FIELDS
        UsingVehicleQuery.Address(
                readString(fields[0])!!,
                readString(fields[1]),
                readString(fields[2])
        )
    }
}
