/*
 * Reads the coupon info of a VerifiedCouponQuery response. Its __typename must be present, or !!
 * throws. The nullable verifiedCoupon object is parsed by VerifiedCouponQueryVerifiedCouponReader.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponQuery
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponQueryDataCompanionInvokeCouponInfoClosure1x1 : Function1<ResponseReader, VerifiedCouponQuery.CouponInfo> {
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponQuery.CouponInfo =
      VerifiedCouponQuery.CouponInfo(__typename = mapReader.readString(VerifiedCouponQuery.CouponInfo.FIELDS[0])!!,
      verifiedCoupon =
      mapReader.readObject(VerifiedCouponQuery.CouponInfo.FIELDS[1],
          VerifiedCouponQueryVerifiedCouponReader)
      )}
