/*
 * Writes a charging-records Edge as typename, cursor and node, and hands a present node to
 * ChargingRecordsNodeMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an Edge back out, using Edge.FIELDS by index; a null node is written as null.
 */
class ChargingRecordsEdgeMarshaller(val data: Edge): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Edge.FIELDS[0], data.typename)
        writer.writeString(Edge.FIELDS[1], data.cursor)
        // The constructor reference builds one node marshaller per call, and only for a non-null
        // node.
        writer.writeObject(Edge.FIELDS[2], data.node?.let( :: ChargingRecordsNodeMarshaller ))
    }
}
