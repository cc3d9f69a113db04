package app.graphql

import app.graphql.EdgeData.Edge
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * cursor is written as a string at index one; node is optional.
 */
class VoteOptionMarshaller(val data: Edge) : l {
    override fun a(writer: r) {
        writer.c(Edge.FIELDS[0], data.typename)
        writer.c(Edge.FIELDS[1], data.cursor)
        val field = Edge.FIELDS[2]
        val node = data.node
        // A missing node writes null instead of an empty object.
        writer.f(field, if (node != null) CommentNodeMarshaller(node) else null)
    }
}
