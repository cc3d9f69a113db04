/*
 * Writes a CommunitySearchQuery.Edge back out in field order: __typename, cursor, then node. A
 * null node is written as a null object; otherwise writing is handed to
 * CommunitySearchNodeMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class EdgeMarshaller(private val data: CommunitySearchQuery.Edge) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CommunitySearchQuery.Edge.RESPONSE_FIELDS[0], data.__typename)
        writer.writeString(CommunitySearchQuery.Edge.RESPONSE_FIELDS[1], data.cursor)
        writer.writeObject(
            CommunitySearchQuery.Edge.RESPONSE_FIELDS[2],
            data.node?.let { CommunitySearchNodeMarshaller(it) })
    }
}
