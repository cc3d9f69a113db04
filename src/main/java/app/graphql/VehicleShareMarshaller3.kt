package app.graphql

import com.taldavan.graphql.UsingKeyQueryVehicleShareMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class VehicleShareMarshaller3(
    @kotlin.jvm.JvmField
    val vehicleShare: UsingKeyQuery.VehicleShare
) : l {
    override fun a(writer: r) {
        writer.c(UsingKeyQuery.VehicleShare.FIELDS[0], vehicleShare.typename)
        // userKeys is written as a list; each element goes through the shared closure.
        writer.b(UsingKeyQuery.VehicleShare.FIELDS[1], vehicleShare.userKeys, UsingKeyQueryVehicleShareMarshallerClosure1x1)
    }
}
