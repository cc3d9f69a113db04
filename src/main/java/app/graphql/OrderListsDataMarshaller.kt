/*
 * Writes a signed vehicle order back into a response writer, one field per index of
 * VehicleOrdersSigned.FIELDS, from 0 to 19. Each writer call must use the type that the field at
 * that index was declared with. The five date- or statistics-like fields go through writeCustom,
 * so their ResponseField entries must be CustomTypeField instances. Otherwise the cast throws
 * ClassCastException. Reordering FIELDS without updating these indexes would write values under
 * the wrong field names.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.OrderListsQuery

internal class OrderListsDataMarshaller(val data: OrderListsQuery.VehicleOrdersSigned) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // Taken once, so that every write below reads from the same array.
        val fields = OrderListsQuery.VehicleOrdersSigned.FIELDS
        writer.writeString(fields[0], data.__typename)
        writer.writeString(fields[1], data.city)
        writer.writeString(fields[2], data.countryCode)
        writer.writeCustom(fields[3] as ResponseField.CustomTypeField, data.createdAt)
        writer.writeCustom(fields[4] as ResponseField.CustomTypeField, data.deliveredAt)
        writer.writeCustom(fields[5] as ResponseField.CustomTypeField, data.deliveryStatistics)
        writer.writeBoolean(fields[6], data.editable)
        writer.writeBoolean(fields[7], data.isB2b)
        writer.writeString(fields[8], data.locale)
        writer.writeString(fields[9], data.modelCode)
        writer.writeString(fields[10], data.objectId)
        writer.writeCustom(fields[11] as ResponseField.CustomTypeField, data.orderCreatedAt)
        writer.writeString(fields[12], data.orderStatus)
        writer.writeString(fields[13], data.province)
        writer.writeString(fields[14], data.referenceNumber)
        writer.writeCustom(fields[15] as ResponseField.CustomTypeField, data.updatedAt)
        writer.writeString(fields[16], data.vehicleMapId)
        writer.writeString(fields[17], data.version)
        writer.writeString(fields[18], data.vin)
        writer.writeInt(fields[19], data.waitingPercentage)
    }

}
