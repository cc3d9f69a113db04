/*
 * Writes a GetUserInfoByUserId2Query.Region, imported here under the alias RegionQuery, back out
 * as four string fields in Region.FIELDS order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.GetUserInfoByUserId2Query as RegionQuery

class RegionMarshaller(
        private val region: RegionQuery.Region
) : ResponseFieldMarshaller {
    /**
     * A null province, city or district is written as null.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RegionQuery.Region.FIELDS[0], region.__typename)
        writer.writeString(RegionQuery.Region.FIELDS[1], region.province)
        writer.writeString(RegionQuery.Region.FIELDS[2], region.city)
        writer.writeString(RegionQuery.Region.FIELDS[3], region.district)
    }
}
