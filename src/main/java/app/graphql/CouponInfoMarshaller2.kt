/*
 * Writes a CouponsQuery.CouponInfo into a response writer: first the typename, then the
 * userCoupons list, then total, against positions 0 to 2 of CouponInfo.FIELDS.
 */
package app.graphql

import com.taldavan.graphql.CouponsQueryCouponInfoMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CouponInfoMarshaller2(
    val data: CouponsQuery.CouponInfo
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CouponsQuery.CouponInfo.FIELDS
        writer.writeString(
            fields[0],
            data.__typename
        )
        // Each element of userCoupons is handed to CouponsQueryCouponInfoMarshallerClosure1x1 to
        // be written.
        writer.writeList(
            fields[1],
            data.userCoupons,
            CouponsQueryCouponInfoMarshallerClosure1x1
        )
        writer.writeInt(
            fields[2],
            data.total
        )
    }
}
