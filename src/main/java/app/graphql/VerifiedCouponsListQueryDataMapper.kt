/*
 * Builds Data from a response reader by reading its single couponInfo object, handing the nested
 * fields to a separate reader object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.VerifiedCouponsListQueryDataCompanionInvokeCouponInfoClosure1x1

class VerifiedCouponsListQueryDataMapper: ResponseFieldMapper<VerifiedCouponsListQuery.Data> {
    /**
     * Uses Data.FIELDS[0], the same entry that Data's marshaller writes, so reordering that array
     * affects both reading and writing.
     */
    override fun map(reader: ResponseReader) = VerifiedCouponsListQuery.Data(
            couponInfo = reader.readObject<VerifiedCouponsListQuery.CouponInfo>(
                    VerifiedCouponsListQuery.Data.FIELDS[0],
                    VerifiedCouponsListQueryDataCompanionInvokeCouponInfoClosure1x1
            )
    )

}
