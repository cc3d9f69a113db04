package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an Edge back out, using EdgesQuery.Edge.FIELDS by index; a null node is written as null.
 */
class EdgeMarshaller(val data: EdgesQuery.Edge): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(EdgesQuery.Edge.FIELDS[0], data.typename)
        writer.writeString(EdgesQuery.Edge.FIELDS[1], data.cursor)
        writer.writeObject(EdgesQuery.Edge.FIELDS[2], data.node?.let( :: NodeMarshaller ))
    }
}
