/*
 * Writes a refreshed vehicle order back into an Apollo ResponseWriter, walking the order's
 * RESPONSE_FIELDS array by index and picking the writer method for each field's type. Custom
 * scalars go through writeCustom, the nested vehicle view through its own marshaller, and the
 * market options through a shared list closure.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.RefreshVehicleOrderMutationVehicleOrderMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class RefreshOrderMarshaller(val value: RefreshVehicleOrderQuery.VehicleOrder) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = RefreshVehicleOrderQuery.VehicleOrder.RESPONSE_FIELDS
        writer.writeString(fields[0], value.__typename)
        // Indexes 1, 2 and 5 hold custom scalars, and each cast to CustomTypeField assumes
        // RESPONSE_FIELDS keeps that field type at that index.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, value.orderCreatedAt)
        writer.writeCustom(fields[2] as ResponseField.CustomTypeField, value.deliveryStatistics)
        writer.writeInt(fields[3], value.waitingPercentage)
        val vehicleView = value.vehicleView
        // A null vehicleView writes a null object; otherwise its own marshaller writes the nested
        // fields.
        writer.writeObject(fields[4], vehicleView?.let { RefreshVehicleOrderVehicleViewMarshaller(it) })
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, value.createdAt)
        writer.writeString(fields[6], value.countryCode)
        writer.writeString(fields[7], value.city)
        writer.writeString(fields[8], value.province)
        writer.writeBoolean(fields[9], value.isB2b)
        writer.writeString(fields[10], value.locale)
        writer.writeList(fields[11], value.mktOptions, RefreshVehicleOrderMutationVehicleOrderMarshallerClosure1x1)
        writer.writeString(fields[12], value.modelCode)
        writer.writeString(fields[13], value.objectId)
        writer.writeString(fields[14], value.orderStatus)
        writer.writeString(fields[15], value.referenceNumber)
        writer.writeString(fields[16], value.vehicleMapId)
        writer.writeString(fields[17], value.vin)
        writer.writeString(fields[18], value.version)
    }
}
