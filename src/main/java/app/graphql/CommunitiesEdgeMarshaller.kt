/*
 * Serializes a CommunitiesQuery edge for paginated output, writing typename and cursor as strings
 * against Edge.FIELDS before the nested node.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes one CommunitiesQuery edge back out in FIELDS order; the node goes through
 * ObjectWithNestedMarshaller, or is written as null.
 */
class CommunitiesEdgeMarshaller(val data: CommunitiesQuery.Edge) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunitiesQuery.Edge.FIELDS[0], data.__typename)
        writer.writeString(CommunitiesQuery.Edge.FIELDS[1], data.cursor)
        // ObjectWithNestedMarshaller is built only when node is non-null, so it never receives a
        // null node.
        writer.writeObject(CommunitiesQuery.Edge.FIELDS[2], data.node?.let { ObjectWithNestedMarshaller(it) })
    }
}
