package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Each field is written with the FIELDS entry at the same index, so the order of FIELDS and of
 * these writes must agree.
 */
class VehicleMarshaller2(val vehicleInfo: Response.VehicleInfo2) : l {
    override fun a(writer: r) {
        writer.c(Response.VehicleInfo2.FIELDS[0], vehicleInfo.typename)
        writer.c(Response.VehicleInfo2.FIELDS[1], vehicleInfo.brandName)
        writer.c(Response.VehicleInfo2.FIELDS[2], vehicleInfo.modelName)
    }
}
