/*
 * Reads a VehicleView: a required string at index 0, then a wheels object through WheelsReader and
 * a views object through ViewsReader.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleViewReader : Function1<ResponseReader, RefreshVehicleOrderQuery.VehicleView> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.VehicleView {
        // Argument order follows RESPONSE_FIELDS, and only index 0 is forced non-null.
        return RefreshVehicleOrderQuery.VehicleView(
            reader.readString(RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS[0])!!,
            reader.readObject(RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS[1], WheelsReader),
            reader.readObject(RefreshVehicleOrderQuery.VehicleView.RESPONSE_FIELDS[2], ViewsReader)
        )
    }
}
