package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes only the input's objectId; no other member of the input is written.
 */
class ObjectIdMarshaller(val input: ShareKeyInput):l{
    override fun a(writer: r) {
        writer.d(input.objectId.b())
    }
}
