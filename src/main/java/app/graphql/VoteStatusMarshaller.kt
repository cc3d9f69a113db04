package app.graphql

import app.graphql.UserCouponData.UserCoupon
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * The coupon activity is nested and optional; null writes null instead of invoking its marshaller.
 */
class VoteStatusMarshaller(val data: UserCoupon) : l {
    override fun a(writer: r) {
        val field = UserCoupon.fields
        writer.c(field[0], data.typename)
        writer.c(field[1], data.objectId)
        val field2 = field[2]
        val field3 = data.couponActivity
        // qrcode must come after the coupon activity to keep indices aligned.
        writer.f(field2, if (field3 != null) CouponActivityMarshaller(field3) else null)
        writer.c(field[3], data.qrcode)
    }
}
