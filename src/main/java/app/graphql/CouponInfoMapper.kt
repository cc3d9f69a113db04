/*
 * Builds CouponsQuery.Data from a response by reading the object at index 0 of Data.FIELDS with
 * the given closure object and wrapping what it returns in a new Data.
 */
package app.graphql

import com.taldavan.graphql.CouponsQueryDataCompanionInvokeCouponInfoClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponInfoMapper : ResponseFieldMapper<CouponsQuery.Data> {
    override fun map(responseReader: ResponseReader): CouponsQuery.Data {
        val couponInfo = responseReader.readObject(CouponsQuery.Data.FIELDS[0], CouponsQueryDataCompanionInvokeCouponInfoClosure1x1)
        return CouponsQuery.Data(
            couponInfo
        )
    }
}
