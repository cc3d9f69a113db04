/*
 * Turns one colorful wheels object of a RefreshVehicleOrderQuery response into a Colorful. It
 * reads six strings in RESPONSE_FIELDS order as positional constructor arguments, and WheelsReader
 * hands it to readObject for the wheels field at index 1.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ColorfulWheelsReader : Function1<ResponseReader, RefreshVehicleOrderQuery.Colorful> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.Colorful {
        // Argument order must track the RESPONSE_FIELDS indices; indices 1 to 5 may be null, index
        // 0 may not.
        return RefreshVehicleOrderQuery.Colorful(
            reader.readString(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[0])!!,
            reader.readString(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[1]),
            reader.readString(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[2]),
            reader.readString(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[3]),
            reader.readString(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[4]),
            reader.readString(RefreshVehicleOrderQuery.Colorful.RESPONSE_FIELDS[5])
        )
    }
}
