/*
 * Builds one RefreshVehicleOrderQuery.VehicleOrder from the response by reading nineteen fields in
 * RESPONSE_FIELDS order and passing them to the constructor by position. Most fields are strings,
 * but the read call changes by index: custom types, an int, a boolean, a nested VehicleView parsed
 * by VehicleViewReader, and a MktOption list parsed through MktOptionListElementReader.
 * VehicleOrderListElementReader calls it for each element of the order list.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOrderReader : Function1<ResponseReader, RefreshVehicleOrderQuery.VehicleOrder> {
    override fun invoke(reader: ResponseReader): RefreshVehicleOrderQuery.VehicleOrder {
        // Indices 1, 2 and 5 must be CustomTypeField entries whose adapter output is a Long, or
        // the casts throw ClassCastException. Index 0 is required via !!. The index 11 list, if
        // present, must hold no null elements.
        return RefreshVehicleOrderQuery.VehicleOrder(
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[0])!!,
            reader.readCustomType(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as Long?,
            reader.readCustomType(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) as Long?,
            reader.readInt(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[3]),
            reader.readObject(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[4], VehicleViewReader),
            reader.readCustomType(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as Long?,
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[6]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[7]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[8]),
            reader.readBoolean(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[9]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[10]),
            reader.readList(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[11], MktOptionListElementReader)?.map { it!! },
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[12]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[13]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[14]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[15]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[16]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[17]),
            reader.readString(RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS[18])
        )
    }
}
