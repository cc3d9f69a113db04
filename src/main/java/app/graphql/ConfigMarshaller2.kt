package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ConfigMarshaller2(
    val data: ClearAllKeysMutation.ClearVehicleKeys
) : l {
    override fun a(writer: r) {
        // Both values are written by position, so fields[0] and fields[1] must line up with
        // ClearVehicleKeys.FIELDS.
        val fields = ClearAllKeysMutation.ClearVehicleKeys.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        writer.c(
            fields[1],
            data.isOk
        )
    }
}
