package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class PointMarshaller(val point: Point) : l {
    override fun a(writer: r) {
        // Writes must follow RESPONSE_FIELDS index order; nullable samples are written as null
        // when absent.
        val fields = Point.RESPONSE_FIELDS
        writer.c(fields[0], this.point.typename)
        writer.c(fields[1], this.point.lon)
        writer.c(fields[2], this.point.lat)
        writer.c(fields[3], this.point.ts)
        writer.c(fields[4], this.point.speedSample)
        writer.c(fields[5], this.point.powerSample)
    }
}
