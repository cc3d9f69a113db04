package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.OrderListsQuery.VehicleOrdersSigned
import e.j.a.i.s.n

/**
 * Reads a single [VehicleOrdersSigned] object from the response.
 */
object VehicleOrdersSignedReader : Function1<n, VehicleOrdersSigned> {
    /**
     * Each argument reads FIELDS at a fixed index, so the order here must match the order of
     * FIELDS and of the query selection. Timestamp fields are custom scalars and are cast to
     * Long?, so an adapter producing another type fails with a ClassCastException.
     */
    override fun invoke(reader: n): VehicleOrdersSigned {
        return VehicleOrdersSigned(
            __typename = reader.g(VehicleOrdersSigned.Companion.FIELDS[0])!!,
            city = reader.g(VehicleOrdersSigned.FIELDS[1]),
            countryCode = reader.g(VehicleOrdersSigned.FIELDS[2]),
            createdAt = reader.d(VehicleOrdersSigned.FIELDS[3] as ResponseField.c) as Long?,
            deliveredAt = reader.d(VehicleOrdersSigned.FIELDS[4] as ResponseField.c) as Long?,
            deliveryStatistics = reader.d(VehicleOrdersSigned.FIELDS[5] as ResponseField.c) as Long?,
            editable = reader.c(VehicleOrdersSigned.FIELDS[6]),
            isB2b = reader.c(VehicleOrdersSigned.FIELDS[7]),
            locale = reader.g(VehicleOrdersSigned.FIELDS[8]),
            modelCode = reader.g(VehicleOrdersSigned.FIELDS[9]),
            objectId = reader.g(VehicleOrdersSigned.FIELDS[10]),
            orderCreatedAt = reader.d(VehicleOrdersSigned.FIELDS[11] as ResponseField.c) as Long?,
            orderStatus = reader.g(VehicleOrdersSigned.FIELDS[12]),
            province = reader.g(VehicleOrdersSigned.FIELDS[13]),
            referenceNumber = reader.g(VehicleOrdersSigned.FIELDS[14]),
            updatedAt = reader.d(VehicleOrdersSigned.FIELDS[15] as ResponseField.c) as Long?,
            vehicleMapId = reader.g(VehicleOrdersSigned.FIELDS[16]),
            version = reader.g(VehicleOrdersSigned.FIELDS[17]),
            vin = reader.g(VehicleOrdersSigned.FIELDS[18]),
            waitingPercentage = reader.b(VehicleOrdersSigned.FIELDS[19])
        )
    }
}
