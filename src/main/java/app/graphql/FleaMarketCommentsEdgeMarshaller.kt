/*
 * Writes one edge of the comments connection: type name, pagination cursor, and the comment node,
 * which CommentNodeMarshaller writes as a nested object.
 */
package app.graphql

import app.graphql.FleaMarketCommentsQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * cursor is written as a string at index one; node is optional.
 */
class FleaMarketCommentsEdgeMarshaller(val data: Edge) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Edge.FIELDS[0], data.__typename)
        writer.writeString(Edge.FIELDS[1], data.cursor)
        // field and node are put into locals so that the null check smart-casts node before it is
        // passed to CommentNodeMarshaller.
        val field = Edge.FIELDS[2]
        val node = data.node
        // A missing node writes null instead of an empty object.
        writer.writeObject(field, if (node != null) CommentNodeMarshaller(node) else null)
    }
}
