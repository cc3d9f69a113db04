/*
 * Reads one VerifiedCouponQuery.VerifiedCoupon. It builds the nested parts by handing FIELDS
 * entries 2 and 3 to readObject, with VerifiedCouponQueryCouponActivityReader for the activity and
 * VerifiedCouponQueryUserReader for the user.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponQuery
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponQueryVerifiedCouponReader : Function1<ResponseReader,
    VerifiedCouponQuery.VerifiedCoupon> {
  /**
   * __typename alone is asserted with !!. The objectId and both nested objects may be null.
   */
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponQuery.VerifiedCoupon =
      VerifiedCouponQuery.VerifiedCoupon(
      __typename = mapReader.readString(VerifiedCouponQuery.VerifiedCoupon.FIELDS[0])!!,
      objectId = mapReader.readString(VerifiedCouponQuery.VerifiedCoupon.FIELDS[1]),
      couponActivity =
          mapReader.readObject(VerifiedCouponQuery.VerifiedCoupon.FIELDS[2],
          VerifiedCouponQueryCouponActivityReader),
      user = mapReader.readObject(VerifiedCouponQuery.VerifiedCoupon.FIELDS[3],
          VerifiedCouponQueryUserReader)
      )}
