package app.graphql

import com.taldavan.graphql.CreateVehicleKeyMutation
import e.j.a.i.s.l
import e.j.a.i.s.r

class CreateVehicleKeyMarshaller(
    val data: CreateVehicleKeyMutation.CreateVehicleKeyField
) : l {
    override fun a(writer: r) {
        val fields = CreateVehicleKeyMutation.CreateVehicleKeyField.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        // vehicleKey is wrapped in its own marshaller only when it is present, otherwise null is
        // written.
        writer.f(
            fields[1],
            data.vehicleKey
                ?.let { VehicleKeyMarshaller(it) }
        )
    }
}
