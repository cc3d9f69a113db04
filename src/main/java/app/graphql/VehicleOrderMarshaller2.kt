/*
 * Writes one vehicle order into a response in field-table order, fourteen values at indexes 0
 * through 13: mostly strings, waitingPercentage as an int, marketingOptions as a list written item
 * by item through the imported closure, and deliveredAt and orderCreatedAt as custom scalars.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VehicleOrders2QueryVehicleOrderMarshallerClosure1x1

class VehicleOrderMarshaller2(private val order: VehicleOrder2) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = VehicleOrder2.FIELDS
                // The this@ qualifier reads the constructor property order; each index must match
                // the same position in VehicleOrder2.FIELDS.
                writer.writeString(array[0], this@VehicleOrderMarshaller2.order.typeName)
                writer.writeString(array[1], this@VehicleOrderMarshaller2.order.countryCode)
                writer.writeInt(array[2], this@VehicleOrderMarshaller2.order.waitingPercentage)
                writer.writeList(array[3], this@VehicleOrderMarshaller2.order.marketingOptions, VehicleOrders2QueryVehicleOrderMarshallerClosure1x1)
                writer.writeString(array[4], this@VehicleOrderMarshaller2.order.version)
                // writeCustom needs a CustomTypeField, so the entry is cast; if the table entry at
                // that index is another kind of field, the cast throws ClassCastException.
                writer.writeCustom(array[5] as ResponseField.CustomTypeField, this@VehicleOrderMarshaller2.order.deliveredAt)
                writer.writeString(array[6], this@VehicleOrderMarshaller2.order.city)
                writer.writeString(array[7], this@VehicleOrderMarshaller2.order.province)
                writer.writeCustom(array[8] as ResponseField.CustomTypeField, this@VehicleOrderMarshaller2.order.orderCreatedAt)
                writer.writeString(array[9], this@VehicleOrderMarshaller2.order.modelCode)
                writer.writeString(array[10], this@VehicleOrderMarshaller2.order.orderStatus)
                writer.writeString(array[11], this@VehicleOrderMarshaller2.order.referenceNumber)
                writer.writeString(array[12], this@VehicleOrderMarshaller2.order.vehicleMapId)
                writer.writeString(array[13], this@VehicleOrderMarshaller2.order.vin)
            }
        }
