/*
 * Writes a UserVehicleOrder back into Apollo's response form with one writer call per entry of
 * UserVehicleOrder.FIELDS, from index 0 to 19. Each call pairs a field index with the writer
 * method for that field's type. The kinds and order declared in FIELDS must therefore match these
 * calls, or values land in the wrong fields or the casts fail.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VehicleOrdersQueryUserVehicleOrderMarshallerClosure1x1

class VehicleOrderMarshaller(
    val data: UserVehicleOrder
): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserVehicleOrder.FIELDS[0], data.__typename)
        // writeCustom requires a CustomTypeField, so this cast throws ClassCastException if the
        // entry at this index is declared with another kind. Indices 2, 6 and 19 depend on the
        // same rule.
        writer.writeCustom(UserVehicleOrder.FIELDS[1] as ResponseField.CustomTypeField, data.orderCreatedAt)
        writer.writeCustom(UserVehicleOrder.FIELDS[2] as ResponseField.CustomTypeField, data.deliveryStatistics)
        writer.writeInt(UserVehicleOrder.FIELDS[3], data.waitingPercentage)
        // A null vehicleView passes a null marshaller, so the field is written as null.
        writer.writeObject(UserVehicleOrder.FIELDS[4], data.vehicleView?.let { VehicleViewMarshaller(it) })
        writer.writeString(UserVehicleOrder.FIELDS[5], data.version)
        writer.writeCustom(UserVehicleOrder.FIELDS[6] as ResponseField.CustomTypeField, data.deliveredAt)
        writer.writeString(UserVehicleOrder.FIELDS[7], data.countryCode)
        writer.writeBoolean(UserVehicleOrder.FIELDS[8], data.isB2b)
        writer.writeString(UserVehicleOrder.FIELDS[9], data.city)
        writer.writeString(UserVehicleOrder.FIELDS[10], data.province)
        writer.writeString(UserVehicleOrder.FIELDS[11], data.locale)
        // Each element of mktOptions is handed to
        // VehicleOrdersQueryUserVehicleOrderMarshallerClosure1x1 to be written.
        writer.writeList(UserVehicleOrder.FIELDS[12], data.mktOptions, VehicleOrdersQueryUserVehicleOrderMarshallerClosure1x1)
        writer.writeString(UserVehicleOrder.FIELDS[13], data.modelCode)
        writer.writeString(UserVehicleOrder.FIELDS[14], data.objectId)
        writer.writeString(UserVehicleOrder.FIELDS[15], data.orderStatus)
        writer.writeString(UserVehicleOrder.FIELDS[16], data.referenceNumber)
        writer.writeString(UserVehicleOrder.FIELDS[17], data.vehicleMapId)
        writer.writeString(UserVehicleOrder.FIELDS[18], data.vin)
        writer.writeCustom(UserVehicleOrder.FIELDS[19] as ResponseField.CustomTypeField, data.createdAt)
    }
}
