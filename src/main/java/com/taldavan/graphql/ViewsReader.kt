/*
 * Reads a Views object: a required string at index 0, then its colorful part via
 * ColorfulViewsReader and its colorless part via ColorlessViewsReader. VehicleViewReader calls it
 * for field index 2.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ViewsReader : Function1<ResponseReader, RefreshVehicleOrderQuery.Views> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.Views {
        return RefreshVehicleOrderQuery.Views(
            reader.readString(RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS[0])!!,
            reader.readObject(RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS[1], ColorfulViewsReader),
            reader.readObject(RefreshVehicleOrderQuery.Views.RESPONSE_FIELDS[2], ColorlessViewsReader)
        )
    }
}
