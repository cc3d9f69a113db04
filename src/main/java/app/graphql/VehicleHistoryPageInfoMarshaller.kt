/*
 * Writes the paging state of the dailyRecords connection: two cursors and two page flags, keyed by
 * PageInfo.FIELDS positions 0 to 4.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Despite its name, this class writes a VehicleHistoryQuery.PageInfo and not a user key.
 */
class VehicleHistoryPageInfoMarshaller(@JvmField val input: VehicleHistoryQuery.PageInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The indexes follow the order of DailyRecord.FIELDS, so reordering that array misroutes
        // these values.
        val f = VehicleHistoryQuery.PageInfo.FIELDS
        writer.writeString(f[0], input.typename)
        writer.writeString(f[1], input.endCursor)
        // The two flags are non-null Booleans, while endCursor and startCursor may be null and are
        // then written as null.
        writer.writeBoolean(f[2], input.hasNextPage)
        writer.writeBoolean(f[3], input.hasPreviousPage)
        writer.writeString(f[4], input.startCursor)
    }
}
