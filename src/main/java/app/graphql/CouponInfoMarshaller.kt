/*
 * Writes a VerifiedCouponsListQuery.CouponInfo back into a response as three fields: the typename,
 * total as an int, and the verifiedCoupons list, which is handed to
 * VerifiedCouponsListQueryCouponInfoMarshallerClosure1x1. Each field goes to its matching index in
 * CouponInfo.FIELDS.
 */
package app.graphql

import app.graphql.VerifiedCouponsListQuery.CouponInfo
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.VerifiedCouponsListQueryCouponInfoMarshallerClosure1x1

class CouponInfoMarshaller(val couponInfo: CouponInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CouponInfo.FIELDS[0], couponInfo.__typename)
        writer.writeInt(CouponInfo.FIELDS[1], couponInfo.total)
        writer.writeList(CouponInfo.FIELDS[2], couponInfo.verifiedCoupons, VerifiedCouponsListQueryCouponInfoMarshallerClosure1x1)
    }
}
