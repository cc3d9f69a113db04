/*
 * Turns one colorful views object of a RefreshVehicleOrderQuery response into a ViewsColorful. It
 * reads six strings in RESPONSE_FIELDS order and passes them to the constructor by position.
 * ViewsReader hands it to readObject for the views field at index 1.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object ColorfulViewsReader : Function1<ResponseReader, RefreshVehicleOrderQuery.ViewsColorful> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.ViewsColorful {
        // Only index 0 is mandatory: its !! throws NullPointerException when that string is
        // absent.
        return RefreshVehicleOrderQuery.ViewsColorful(
            reader.readString(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[0])!!,
            reader.readString(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[1]),
            reader.readString(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[2]),
            reader.readString(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[3]),
            reader.readString(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[4]),
            reader.readString(RefreshVehicleOrderQuery.ViewsColorful.RESPONSE_FIELDS[5])
        )
    }
}
