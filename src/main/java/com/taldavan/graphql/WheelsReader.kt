/*
 * Reads a Wheels object: a required string at index 0, then its colorful part via
 * ColorfulWheelsReader and its colorless part via ColorlessWheelsReader. VehicleViewReader calls
 * it for field index 1.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object WheelsReader : Function1<ResponseReader, RefreshVehicleOrderQuery.Wheels> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.Wheels {
        return RefreshVehicleOrderQuery.Wheels(
            reader.readString(RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS[0])!!,
            reader.readObject(RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS[1], ColorfulWheelsReader),
            reader.readObject(RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS[2], ColorlessWheelsReader)
        )
    }
}
