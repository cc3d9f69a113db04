/*
 * Writes a Point to a ResponseWriter as six string fields: typename, lon, lat, ts and the two
 * samples. Each is paired by position with Point.RESPONSE_FIELDS, so the array order and these
 * indexes must change together.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PointMarshaller(val point: Point) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = Point.RESPONSE_FIELDS
        writer.writeString(fields[0], this.point.typename)
        writer.writeString(fields[1], this.point.lon)
        writer.writeString(fields[2], this.point.lat)
        writer.writeString(fields[3], this.point.ts)
        writer.writeString(fields[4], this.point.speedSample)
        writer.writeString(fields[5], this.point.powerSample)
    }
}
