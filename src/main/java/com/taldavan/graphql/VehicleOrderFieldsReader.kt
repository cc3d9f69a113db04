/*
 * Builds one VehicleOrders2Query.VehicleOrder from a response object by reading thirteen fields by
 * their position in VehicleOrder.FIELDS. These are plain strings, a nested list of market options
 * and two timestamp custom types. Each nested option is delegated to MktOptionFieldsReader, and
 * the order is assembled with named arguments.
 * VehicleOrders2QueryDataCompanionInvokeVehicleOrdersClosure1x1 calls this object for an item of
 * the vehicleOrders list.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleOrderFieldsReader :
    Function1<ResponseReader, VehicleOrders2Query.VehicleOrder> {
    override fun invoke(reader: ResponseReader): VehicleOrders2Query.VehicleOrder {
        // Only __typename is required, and the !! turns a null value into a NullPointerException,
        // which matches its non-optional declaration in FIELDS.
        val __typename = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[0]
        )!!

        val countryCode = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[1]
        )
        // A null list stays null. Each item is parsed by MktOptionFieldsReader.
        val mktOptions =
            reader.readList(
                VehicleOrders2Query
                    .VehicleOrder.FIELDS[2]
            ) { it.readObject(MktOptionFieldsReader) }
        val version = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[3]
        )
        // The cast holds only while FIELDS[4] stays a forCustomType entry; reordering FIELDS would
        // make it throw ClassCastException. The value becomes a Long through the scalar adapter
        // registered for CustomType.TIMESTAMP.
        val deliveredAt = reader.readCustomType<Long>(
            VehicleOrders2Query
                .VehicleOrder.FIELDS[4] as ResponseField.CustomTypeField
        )
        val city = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[5]
        )
        val province = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[6]
        )
        // The same cast rule as for deliveredAt applies here to FIELDS[7].
        val orderCreatedAt = reader.readCustomType<Long>(
            VehicleOrders2Query
                .VehicleOrder.FIELDS[7] as ResponseField.CustomTypeField
        )
        val modelCode = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[8]
        )
        // This is read as a plain string, not as the OrderStatus enum used for the query variable.
        val orderStatus = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[9]
        )
        val referenceNumber = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[10]
        )
        val vehicleMapId = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[11]
        )
        val vin = reader.readString(
            VehicleOrders2Query.VehicleOrder
                .FIELDS[12]
        )
        return VehicleOrders2Query.VehicleOrder(
            __typename = __typename,
            countryCode = countryCode,
            mktOptions = mktOptions,
            version = version,
            deliveredAt = deliveredAt,
            city = city,
            province = province,
            orderCreatedAt = orderCreatedAt,
            modelCode = modelCode,
            orderStatus = orderStatus,
            referenceNumber = referenceNumber,
            vehicleMapId = vehicleMapId,
            vin = vin
        )
    }
}
