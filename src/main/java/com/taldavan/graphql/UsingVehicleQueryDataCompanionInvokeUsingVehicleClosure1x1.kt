/*
 * Reads UsingVehicleQuery.UsingVehicle, the top of the chain through DetailMapper,
 * DriveStateMapper and AddressMapper; a null nested object at any level comes back as null.
 */
package com.taldavan.graphql

import app.graphql.UsingVehicleQuery
import com.apollographql.apollo.api.internal.ResponseReader

object UsingVehicleQueryDataCompanionInvokeUsingVehicleClosure1x1 : Function1<ResponseReader, UsingVehicleQuery.UsingVehicle> {
    override fun invoke(reader: ResponseReader): UsingVehicleQuery.UsingVehicle = reader.run {
        val fields = UsingVehicleQuery.UsingVehicle.FIELDS
        // Only fields[0] is required here; the two strings and the detail may be null.
        UsingVehicleQuery.UsingVehicle(
                readString(fields[0])!!,
                readString(fields[1]),
                readString(fields[2]),
                readObject(fields[3], DetailMapper)
        )
    }
}
