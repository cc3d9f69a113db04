/*
 * Writes a user's statistics counters from the second user-info query into a ResponseWriter: a
 * type name and then four integers.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes GetUserInfoByUserId2Query's statistics: the typename and four Int counters, paired by
 * index with UserStatistics.FIELDS.
 */
class GetUserInfoByUserId2UserStatisticsMarshaller(val input: GetUserInfoByUserId2Query.UserStatistics) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = GetUserInfoByUserId2Query.UserStatistics.FIELDS
        writer.writeString(fields[0], input.__typename)
        // All four counters use writeInt, so FIELDS entries 1 to 4 must be integer fields, in the
        // order communities, likes, followers, followees.
        writer.writeInt(fields[1], input.communities)
        writer.writeInt(fields[2], input.likes)
        writer.writeInt(fields[3], input.followers)
        writer.writeInt(fields[4], input.followees)
    }
}
