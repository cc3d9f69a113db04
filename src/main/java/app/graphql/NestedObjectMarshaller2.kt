package app.graphql

import app.graphql.NodeData.Node
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Typename goes first, then the fragments are written inline into the same writer.
 */
class NestedObjectMarshaller2(val data: Node) : l {
    override fun a(writer: r) {
        writer.c(Node.FIELDS[0], data.typename)
        val fragments = data.fragments
        NodeFragmentsMarshaller(fragments).a(writer)
    }
}
