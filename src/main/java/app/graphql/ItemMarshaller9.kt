package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a CouponActivity back out, pairing each value with FIELDS by index, 0 through 3, so both
 * must change in step.
 */
class ItemMarshaller9(val data: CouponActivityQuery.CouponActivity): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CouponActivityQuery.CouponActivity.FIELDS[0], data.typename)
        writer.writeString(CouponActivityQuery.CouponActivity.FIELDS[1], data.objectId)
        writer.writeString(CouponActivityQuery.CouponActivity.FIELDS[2], data.url)
        writer.writeString(CouponActivityQuery.CouponActivity.FIELDS[3], data.redirectUrl)
    }
}
