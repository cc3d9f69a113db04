package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class NestedItemMarshaller(val nestedItem: NestedItemResponse.NestedItem) : l {
    override fun a(writer: r) {
        writer.c(NestedItemResponse.NestedItem.FIELDS[0], nestedItem.typename)
        val responseField = NestedItemResponse.NestedItem.FIELDS[1]
        val level = nestedItem.level
        // A null level passes null instead of a marshaller, so the field is written empty rather
        // than nested.
        writer.f(responseField, level?.let { LevelMarshaller(it) })
    }
}
