/*
 * Serialises one CouponsQuery.UserCoupon into a ResponseWriter, scalars first. The coupon activity
 * is delegated to CouponActivityMarshaller and the user is written by an inline marshaller. Every
 * key comes from a FIELDS array by position, so each index and its property must line up.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a CouponsQuery.UserCoupon in FIELDS order; a null coupon activity or user is written as null.
 */
class UserCouponMarshaller(val data: CouponsQuery.UserCoupon) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CouponsQuery.UserCoupon.FIELDS
        writer.writeString(fields[0], data.__typename)
        writer.writeString(fields[1], data.objectId)
        writer.writeInt(fields[2], data.status)
        writer.writeObject(fields[3], data.couponActivity?.let { CouponActivityMarshaller(it) })
        writer.writeString(fields[4], data.qrcode)
        // The user has no marshaller class of its own, so this lambda writes its four strings
        // against CouponsQuery.User.FIELDS rather than UserCoupon.FIELDS.
        writer.writeObject(fields[5], data.user?.let { user ->
            ResponseFieldMarshaller { w ->
                w.writeString(CouponsQuery.User.FIELDS[0], user.__typename)
                w.writeString(CouponsQuery.User.FIELDS[1], user.objectId)
                w.writeString(CouponsQuery.User.FIELDS[2], user.nickname)
                w.writeString(CouponsQuery.User.FIELDS[3], user.avatarUrl)
            }
        })
    }
}
