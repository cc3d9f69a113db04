/*
 * Writes a coupon activity as four string fields, in FIELDS order 0 to 3: __typename, objectId,
 * url and redirectUrl. Each writer call depends on its FIELDS index to pick the response key.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller9(val data: SendYouzanCouponMutation.CouponActivity): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(SendYouzanCouponMutation.CouponActivity.FIELDS[0], data.__typename)
        writer.writeString(SendYouzanCouponMutation.CouponActivity.FIELDS[1], data.objectId)
        writer.writeString(SendYouzanCouponMutation.CouponActivity.FIELDS[2], data.url)
        writer.writeString(SendYouzanCouponMutation.CouponActivity.FIELDS[3], data.redirectUrl)
    }
}
