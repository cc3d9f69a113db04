/*
 * Writes a StationCommentsQuery.PageInfo, imported under the alias ResponseItem, to an Apollo
 * ResponseWriter. It writes one FIELDS entry per property in index order: the typename, the end
 * cursor, two page-direction flags and the start cursor.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.StationCommentsQuery.PageInfo as ResponseItem

class ResponseItemMarshaller(val data: ResponseItem) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ResponseItem.FIELDS[0], this.data.__typename)
        writer.writeString(ResponseItem.FIELDS[1], this.data.endCursor)
        // Indices 2 and 3 are written as booleans, and each index must line up with its FIELDS
        // entry.
        writer.writeBoolean(ResponseItem.FIELDS[2], this.data.hasNextPage)
        writer.writeBoolean(ResponseItem.FIELDS[3], this.data.hasPreviousPage)
        writer.writeString(ResponseItem.FIELDS[4], this.data.startCursor)
    }

}
