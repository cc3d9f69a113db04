/*
 * Marshals one VehicleOrders2Query.VehicleOrder into thirteen fields, indexed by
 * VehicleOrder.FIELDS from 0 to 12. Plain strings are mixed with a list of marketing options and
 * two custom-scalar timestamps.
 */
package app.graphql.marshaller

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VehicleOrders2Query
import com.taldavan.graphql.VehicleOrders2QueryVehicleOrderMarshallerClosure1x1

/**
 * Writes one VehicleOrders2Query.VehicleOrder in FIELDS order; the two timestamps go through the
 * custom-scalar writer and the options list through its list closure.
 */
class VehicleOrderMarshaller(val order: VehicleOrders2Query.VehicleOrder) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val f = VehicleOrders2Query.VehicleOrder.FIELDS
        writer.writeString(f[0], order.__typename)
        writer.writeString(f[1], order.countryCode)
        // mktOptions is written through the shared
        // VehicleOrders2QueryVehicleOrderMarshallerClosure1x1 object, passed as the list closure
        // instead of an inline lambda.
        writer.writeList(f[2], order.mktOptions, VehicleOrders2QueryVehicleOrderMarshallerClosure1x1)
        writer.writeString(f[3], order.version)
        // deliveredAt at 4 and orderCreatedAt at 7 need their FIELDS entries to be
        // CustomTypeField, or the cast throws ClassCastException.
        writer.writeCustom(f[4] as ResponseField.CustomTypeField, order.deliveredAt)
        writer.writeString(f[5], order.city)
        writer.writeString(f[6], order.province)
        writer.writeCustom(f[7] as ResponseField.CustomTypeField, order.orderCreatedAt)
        // The last five entries, modelCode through vin at indexes 8 to 12, are all strings.
        writer.writeString(f[8], order.modelCode)
        writer.writeString(f[9], order.orderStatus)
        writer.writeString(f[10], order.referenceNumber)
        writer.writeString(f[11], order.vehicleMapId)
        writer.writeString(f[12], order.vin)
    }
}
