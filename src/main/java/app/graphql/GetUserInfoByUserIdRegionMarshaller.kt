/*
 * Writes a user's region as four strings: type name, province, city and district.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes region parts by index; the order must follow Region2.FIELDS exactly.
 */
class GetUserInfoByUserIdRegionMarshaller(
    private val region2: GetUserInfoByUserIdQuery.Region,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = GetUserInfoByUserIdQuery.Region.FIELDS
        // The writes go from coarse to fine, province, city, district, at indexes 1 to 3 after the
        // type name.
        writer.writeString(fields[0], region2.__typename)
        writer.writeString(fields[1], region2.province)
        writer.writeString(fields[2], region2.city)
        writer.writeString(fields[3], region2.district)
    }
}
