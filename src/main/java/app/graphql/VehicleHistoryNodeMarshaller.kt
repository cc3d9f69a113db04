package app.graphql

import com.taldavan.graphql.VehicleHistoryQueryNodeMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class VehicleHistoryNodeMarshaller(val value: VehicleHistoryQuery.Node) : l {
    override fun a(writer: r) {
        // Writes by position, so the order here must match RESPONSE_FIELDS.
        val fields = VehicleHistoryQuery.Node.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        writer.c(fields[1], value.id)
        // records is a list and goes through the list closure, not a per-item marshaller.
        writer.b(fields[2], value.records, VehicleHistoryQueryNodeMarshallerClosure1x1)
    }
}
