package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class RoofMarshaller(
    val data: AllSCStationsQuery.AllStations
) : l {
    override fun a(writer: r) {
        // The five writes below follow the order of AllStations.FIELDS, and count is the only
        // integer written.
        val fields = AllSCStationsQuery.AllStations.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        writer.c(
            fields[1],
            data.url
        )
        writer.c(
            fields[2],
            data.updatedAt
        )
        // count is written as an integer field; the other four values are strings.
        writer.e(
            fields[3],
            data.count
        )
        writer.c(
            fields[4],
            data.encryptKey
        )
    }
}
