/*
 * Marshals VerifiedCouponQuery.CouponInfo by writing its typename and handing the nested verified
 * coupon to VerifiedCouponMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.VerifiedCouponQuery.CouponInfo

/**
 * Writes __typename, then verifiedCoupon as a nested object, using CouponInfo.FIELDS indexes 0 and
 * 1.
 */
class VerifiedCouponQueryCouponInfoMarshaller(val couponInfo: CouponInfo) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // FIELDS.get(0) is plain array indexing, the same as FIELDS[0], and the typename is always
        // written before the nested object at index 1.
        writer.writeString(
            CouponInfo.FIELDS.get(0),
            couponInfo.__typename
        )
        // A null verifiedCoupon is written as null; otherwise VerifiedCouponMarshaller writes its fields.
        writer.writeObject(
            CouponInfo.FIELDS.get(1),
            if (couponInfo.verifiedCoupon != null) VerifiedCouponMarshaller(
                couponInfo.verifiedCoupon
            ) else null
        )
    }
}
