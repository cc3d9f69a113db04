/*
 * Writes VerifiedCouponsListQuery.VerifiedCoupon as its typename and verification time. Its user
 * and coupon activity are handed to the list's own user and activity marshallers.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Field order is fixed by VerifiedCoupon.FIELDS; index 1 is cast to CustomTypeField, so that slot
 * must stay a custom-scalar field or the cast throws.
 */
class VerifiedCouponsListVerifiedCouponMarshaller(
    private val verifiedCoupon: VerifiedCouponsListQuery.VerifiedCoupon,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = VerifiedCouponsListQuery.VerifiedCoupon.FIELDS
        writer.writeString(fields[0], verifiedCoupon.__typename)
        // verifiedAt is a custom scalar, so it goes through writeCustom instead of a plain string
        // or number writer.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, verifiedCoupon.verifiedAt)
        // Nested objects are written as null when absent instead of building a marshaller.
        writer.writeObject(fields[2], verifiedCoupon.user?.let { VerifiedCouponsListUserMarshaller(it) })
        // The activity marshaller created here writes all seventeen activity fields, while the
        // user marshaller writes four.
        writer.writeObject(fields[3], verifiedCoupon.couponActivity?.let { VerifiedCouponsListCouponActivityMarshaller(it) })
    }
}
