/*
 * Maps a cabin-status response object to VehicleCabinStatus. The object holds a __typename and
 * five optional string positions: breakdownRear, airRoof, callRoof, front and normalRear.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.VehicleCabinStatus

/**
 * Builds VehicleCabinStatus from FIELDS by index. The named arguments must stay aligned with
 * FIELDS order, and only __typename is required; a null there throws.
 */
object UserVehicleOrderViewsColorfulReader : Function1<ResponseReader, VehicleCabinStatus> {
    /**
     * Indexes 1 to 5 are passed through as read, so an absent value reaches the constructor as
     * null with no default put in its place.
     */
    override fun invoke(reader: ResponseReader): VehicleCabinStatus = VehicleCabinStatus(
        __typename = reader.readString(VehicleCabinStatus.FIELDS[0])!!,
        breakdownRear = reader.readString(VehicleCabinStatus.FIELDS[1]),
        airRoof = reader.readString(VehicleCabinStatus.FIELDS[2]),
        callRoof = reader.readString(VehicleCabinStatus.FIELDS[3]),
        front = reader.readString(VehicleCabinStatus.FIELDS[4]),
        normalRear = reader.readString(VehicleCabinStatus.FIELDS[5])
    )
}
