package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class RecordMarshaller(val value: Views) : l {
    override fun a(writer: r) {
        val fields = Views.RESPONSE_FIELDS
        writer.c(fields[0], value.typename)
        // A null colorful or colorless writes a null object rather than calling a nested
        // marshaller.
        val colorful = value.colorful
        writer.f(fields[1], colorful?.let { QuoteMarshaller(it) })
        val colorless = value.colorless
        writer.f(fields[2], colorless?.let { PointMarshaller(it) })
    }
}
