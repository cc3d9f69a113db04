/*
 * Writes a user coupon back to response form in four positions: type name, object id, the nested
 * coupon activity object, and the qrcode string.
 */
package app.graphql

import app.graphql.SendYouzanCouponMutation.UserCoupon
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The coupon activity is nested and optional; null writes null instead of invoking its marshaller.
 */
class SendYouzanCouponUserCouponMarshaller(val data: UserCoupon) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = UserCoupon.FIELDS
        writer.writeString(field[0], data.__typename)
        writer.writeString(field[1], data.objectId)
        // field3 holds data.couponActivity and is read once, so the null check and the marshaller
        // see the same value.
        val field2 = field[2]
        val field3 = data.couponActivity
        // qrcode must come after the coupon activity to keep indices aligned.
        writer.writeObject(field2, if (field3 != null) ItemMarshaller9(field3) else null)
        writer.writeString(field[3], data.qrcode)
    }
}
