/*
 * Reads a CouponInfo from three FIELDS entries: a required string, a list parsed through
 * UserCouponListItemReader, and an int.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object CouponsQueryDataCompanionInvokeCouponInfoClosure1x1 : Function1<ResponseReader, CouponsQuery.CouponInfo> {
  /**
   * `!!` throws on a null index 0 or a null list item. A missing list stays null.
   */
  override fun invoke(reader: ResponseReader): CouponsQuery.CouponInfo = CouponsQuery.CouponInfo(
            reader.readString(CouponsQuery.CouponInfo.FIELDS[0])!!, reader.readList(CouponsQuery.CouponInfo.FIELDS[1],
            UserCouponListItemReader)?.map { it!! },
            reader.readInt(CouponsQuery.CouponInfo.FIELDS[2])
        )
}
