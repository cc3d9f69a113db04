/*
 * Reads a VerifiedCouponsListQuery.CouponInfo: __typename asserted with !!, a nullable total, and
 * the verifiedCoupons list, which VerifiedCouponsListQueryVerifiedCouponsReader parses item by
 * item.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponsListQueryDataCompanionInvokeCouponInfoClosure1x1 : Function1<ResponseReader,
    VerifiedCouponsListQuery.CouponInfo> {
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponsListQuery.CouponInfo =
      VerifiedCouponsListQuery.CouponInfo(__typename =
      mapReader.readString(VerifiedCouponsListQuery.CouponInfo.FIELDS[0])!!,
      total = mapReader.readInt(VerifiedCouponsListQuery.CouponInfo.FIELDS[1]),
      verifiedCoupons =
          mapReader.readList(VerifiedCouponsListQuery.CouponInfo.FIELDS[2],
          VerifiedCouponsListQueryVerifiedCouponsReader)?.map { it!! }
      )}
