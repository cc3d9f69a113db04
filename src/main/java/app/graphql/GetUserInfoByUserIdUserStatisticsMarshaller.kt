/*
 * Writes the statistics counters of the first user-info query. This is the same shape that the
 * second query's statistics marshaller writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the typename and four Int counters, each paired by index with
 * UserStatistics.RESPONSE_FIELDS, so reordering either side mismatches fields.
 */
class GetUserInfoByUserIdUserStatisticsMarshaller(val input: GetUserInfoByUserIdQuery.UserStatistics) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The indexes read here come from FIELDS. The counters go through writeInt, so entries 1
        // to 4 must be integer fields.
        val fields = GetUserInfoByUserIdQuery.UserStatistics.FIELDS
        writer.writeString(fields[0], input.__typename)
        writer.writeInt(fields[1], input.communities)
        writer.writeInt(fields[2], input.likes)
        writer.writeInt(fields[3], input.followers)
        writer.writeInt(fields[4], input.followees)
    }
}
