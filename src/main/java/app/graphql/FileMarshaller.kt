package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

class FileMarshaller(
    val data: VehicleHistoryDetailQuery.Point2
) : l {
    override fun a(writer: r) {
        // Fields are written by index, so the order below must stay in step with Point2.FIELDS.
        val fields = VehicleHistoryDetailQuery.Point2.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        writer.h(
            fields[1],
            data.lon
        )
        writer.h(
            fields[2],
            data.lat
        )
        // fields[3] is a custom-scalar field and must be cast to ResponseField.c so the scalar
        // adapter is used for ts.
        writer.a(
            fields[3] as ResponseField.c,
            data.ts
        )
        writer.h(
            fields[4],
            data.speedSample
        )
        writer.h(
            fields[5],
            data.powerSample
        )
    }
}
