/*
 * Writes a FleaMarketQuery.PageInfo into a ResponseWriter: its typename, the end and start cursors
 * as strings, and the next and previous page flags as booleans.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ReviewMarshaller(
    private val pageInfo: FleaMarketQuery.PageInfo,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The positions 0 to 4 assume the order of PageInfo.FIELDS, so a reordered array would put
        // values under the wrong fields.
        val fields = FleaMarketQuery.PageInfo.FIELDS
        writer.writeString(fields[0], pageInfo.__typename)
        writer.writeString(fields[1], pageInfo.endCursor)
        writer.writeBoolean(fields[2], pageInfo.hasNextPage)
        writer.writeBoolean(fields[3], pageInfo.hasPreviousPage)
        writer.writeString(fields[4], pageInfo.startCursor)
    }
}
