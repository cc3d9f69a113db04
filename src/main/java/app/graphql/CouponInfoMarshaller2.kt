package app.graphql

import com.taldavan.graphql.CouponsQueryCouponInfoMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class CouponInfoMarshaller2(
    val data: CouponsQuery.CouponInfo
) : l {
    override fun a(writer: r) {
        val fields = CouponsQuery.CouponInfo.FIELDS
        writer.c(
            fields[0],
            data.typename
        )
        // The closure writes each userCoupons element into the list field; total follows as an
        // integer.
        writer.b(
            fields[1],
            data.userCoupons,
            CouponsQueryCouponInfoMarshallerClosure1x1
        )
        writer.e(
            fields[2],
            data.total
        )
    }
}
