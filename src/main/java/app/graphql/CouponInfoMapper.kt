package app.graphql

import com.taldavan.graphql.CouponsQueryDataCompanionInvokeCouponInfoClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

class CouponInfoMapper : k<CouponsQuery.Data> {
    override fun a(responseReader: n): CouponsQuery.Data {
        // Index 0 is the single root field. A null couponInfo in the response gives Data with a
        // null couponInfo.
        val couponInfo = responseReader.e(CouponsQuery.Data.FIELDS[0], CouponsQueryDataCompanionInvokeCouponInfoClosure1x1)
        return CouponsQuery.Data(
            couponInfo
        )
    }
}
