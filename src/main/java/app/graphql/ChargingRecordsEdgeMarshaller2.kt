/*
 * Serializes an Edge the same way as ChargingRecordsEdgeMarshaller, writing typename and cursor as
 * strings before the nested node object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an Edge, delegating its nested node to ChargingRecordsNodeMarshaller.
 */
class ChargingRecordsEdgeMarshaller2(edge: Edge) : ResponseFieldMarshaller {
    /**
     * Stored from the constructor argument as a public property; marshal reads it on every call,
     * so repeated calls write the same edge.
     */
    val edge: Edge = edge

    override fun marshal(writer: ResponseWriter) {
                writer.writeString(Edge.FIELDS[0], edge.typename)
                writer.writeString(Edge.FIELDS[1], edge.cursor)
                // A null node is written as null instead of creating a nested marshaller.
                writer.writeObject(Edge.FIELDS[2], edge.node?.let { ChargingRecordsNodeMarshaller(it) })   
    }
}
