/*
 * Maps one vehicleOrdersSigned response object to VehicleOrdersSigned by reading each property
 * with the VehicleOrdersSigned.FIELDS entry at the same position, indices 0 through 19. Timestamp
 * properties go through readCustomType, and the result is cast to Long?, so the adapter for
 * CustomType.TIMESTAMP must produce Long values or the cast throws ClassCastException.
 * VehicleOrdersSignedItemReader invokes this for each element of the list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.OrderListsQuery.VehicleOrdersSigned
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single [VehicleOrdersSigned] object from the response.
 */
object VehicleOrdersSignedReader : Function1<ResponseReader, VehicleOrdersSigned> {
    override fun invoke(reader: ResponseReader): VehicleOrdersSigned {
        // __typename is forced non-null with !!, so an object without it throws
        // NullPointerException; every other property may come back null. Each index must point to
        // the entry for that property: for example, index 3 is createdAt, and the cast to
        // CustomTypeField fails if the entry there is not a custom-type field.
        return VehicleOrdersSigned(
            __typename = reader.readString(VehicleOrdersSigned.Companion.FIELDS[0])!!,
            city = reader.readString(VehicleOrdersSigned.FIELDS[1]),
            countryCode = reader.readString(VehicleOrdersSigned.FIELDS[2]),
            createdAt = reader.readCustomType(VehicleOrdersSigned.FIELDS[3] as ResponseField.CustomTypeField) as Long?,
            deliveredAt = reader.readCustomType(VehicleOrdersSigned.FIELDS[4] as ResponseField.CustomTypeField) as Long?,
            deliveryStatistics = reader.readCustomType(VehicleOrdersSigned.FIELDS[5] as ResponseField.CustomTypeField) as Long?,
            editable = reader.readBoolean(VehicleOrdersSigned.FIELDS[6]),
            isB2b = reader.readBoolean(VehicleOrdersSigned.FIELDS[7]),
            locale = reader.readString(VehicleOrdersSigned.FIELDS[8]),
            modelCode = reader.readString(VehicleOrdersSigned.FIELDS[9]),
            objectId = reader.readString(VehicleOrdersSigned.FIELDS[10]),
            orderCreatedAt = reader.readCustomType(VehicleOrdersSigned.FIELDS[11] as ResponseField.CustomTypeField) as Long?,
            orderStatus = reader.readString(VehicleOrdersSigned.FIELDS[12]),
            province = reader.readString(VehicleOrdersSigned.FIELDS[13]),
            referenceNumber = reader.readString(VehicleOrdersSigned.FIELDS[14]),
            updatedAt = reader.readCustomType(VehicleOrdersSigned.FIELDS[15] as ResponseField.CustomTypeField) as Long?,
            vehicleMapId = reader.readString(VehicleOrdersSigned.FIELDS[16]),
            version = reader.readString(VehicleOrdersSigned.FIELDS[17]),
            vin = reader.readString(VehicleOrdersSigned.FIELDS[18]),
            waitingPercentage = reader.readInt(VehicleOrdersSigned.FIELDS[19])
        )
    }
}
