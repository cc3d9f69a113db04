/*
 * Writes one VehicleHistoryDetailQuery.Point2 sample: a position with a custom timestamp plus
 * speed and power readings, keyed by Point2.RESPONSE_FIELDS positions 0 to 5.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleHistoryDetailPointMarshaller(
    val data: VehicleHistoryDetailQuery.Point2
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Fields are written by index, so the order below must stay in step with Point2.FIELDS.
        val fields = VehicleHistoryDetailQuery.Point2.RESPONSE_FIELDS
        writer.writeString(
            fields[0],
            data.typename
        )
        // Longitude goes to index 1 and latitude to index 2, the same lon-then-lat order the
        // journey writer uses.
        writer.writeDouble(
            fields[1],
            data.lon
        )
        writer.writeDouble(
            fields[2],
            data.lat
        )
        // fields[3] is a custom-scalar field and must be cast to ResponseField.c so the scalar
        // adapter is used for ts.
        writer.writeCustom(
            fields[3] as ResponseField.CustomTypeField,
            data.ts
        )
        // The speed and power samples are the last two doubles, at indexes 4 and 5, after the
        // timestamp.
        writer.writeDouble(
            fields[4],
            data.speedSample
        )
        writer.writeDouble(
            fields[5],
            data.powerSample
        )
    }
}
