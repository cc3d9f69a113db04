package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.VerifiedCouponQueryDataCompanionInvokeCouponInfoClosure1x1

/**
 * Data mapper that maps a [ResponseReader] to a [VerifiedCouponQuery.Data]
 * according to the GraphQL response shape.
 */
class VerifiedCouponDataMapper : ResponseFieldMapper<VerifiedCouponQuery.Data> {
    /**
     * couponInfo is the only root field, read through FIELDS[0]; a null object in the response
     * yields a null couponInfo.
     */
    override fun map(responseReader: ResponseReader): VerifiedCouponQuery.Data = VerifiedCouponQuery.Data(
        couponInfo = responseReader.readObject<VerifiedCouponQuery.CouponInfo>(VerifiedCouponQuery.Data.FIELDS[0], VerifiedCouponQueryDataCompanionInvokeCouponInfoClosure1x1)
    )
}
