/*
 * Turns one colorless wheels object into a Colorless from six strings read in RESPONSE_FIELDS
 * order. WheelsReader uses it for the wheels field at index 2.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ColorlessWheelsReader : Function1<ResponseReader, RefreshVehicleOrderQuery.Colorless> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.Colorless {
        // The null rule matches the other six-string readers: index 0 is forced non-null with !!,
        // and the rest pass through nullable.
        return RefreshVehicleOrderQuery.Colorless(
            reader.readString(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[0])!!,
            reader.readString(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[1]),
            reader.readString(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[2]),
            reader.readString(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[3]),
            reader.readString(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[4]),
            reader.readString(RefreshVehicleOrderQuery.Colorless.RESPONSE_FIELDS[5])
        )
    }
}
