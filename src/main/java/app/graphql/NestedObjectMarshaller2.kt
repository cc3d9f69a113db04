/*
 * Writes a Node's type name at FIELDS[0], then passes the writer and the node's fragments to
 * NodeFragmentsMarshaller's a method.
 */
package app.graphql

import app.graphql.NodeData.Node
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NestedObjectMarshaller2(val data: Node) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Node.FIELDS[0], data.__typename)
        val fragments = data.fragments
        NodeFragmentsMarshaller(fragments).a(writer)
    }
}
