package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.RefreshVehicleOrderMutationVehicleOrderMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class RefreshOrderMarshaller(val value: RefreshVehicleOrderMutation.VehicleOrder2) : l {
    override fun a(writer: r) {
        val fields = RefreshVehicleOrderMutation.VehicleOrder2.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        // Three fields here are custom-typed and each needs the cast at its index.
        writer.a(fields[1] as ResponseField.c, value.orderCreatedAt)
        writer.a(fields[2] as ResponseField.c, value.deliveryStatistics)
        writer.e(fields[3], value.waitingPercentage)
        val vehicleView = value.vehicleView
        // A null vehicleView writes a null object.
        writer.f(fields[4], vehicleView?.let { DualNestedMarshaller(it) })
        writer.a(fields[5] as ResponseField.c, value.createdAt)
        writer.c(fields[6], value.countryCode)
        writer.c(fields[7], value.city)
        writer.c(fields[8], value.province)
        writer.g(fields[9], value.isB2b)
        writer.c(fields[10], value.locale)
        // mktOptions is a list written via its closure.
        writer.b(fields[11], value.mktOptions, RefreshVehicleOrderMutationVehicleOrderMarshallerClosure1x1)
        writer.c(fields[12], value.modelCode)
        writer.c(fields[13], value.objectId)
        writer.c(fields[14], value.orderStatus)
        writer.c(fields[15], value.referenceNumber)
        writer.c(fields[16], value.vehicleMapId)
        writer.c(fields[17], value.vin)
        // Nineteen entries, indexes 0 to 18, must line up one-to-one with RESPONSE_FIELDS.
        writer.c(fields[18], value.version)
    }
}
