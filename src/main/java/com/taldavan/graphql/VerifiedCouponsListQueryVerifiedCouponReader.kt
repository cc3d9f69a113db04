/*
 * Reads one VerifiedCouponsListQuery.VerifiedCoupon: first its verification time, then the user
 * and the coupon activity. Each nested object is handed to readObject, with
 * VerifiedCouponsListQueryUserReader for the user and VerifiedCouponsListQueryCouponActivityReader
 * for the activity. VerifiedCouponsListQueryVerifiedCouponsReader calls it for every list item.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponsListQueryVerifiedCouponReader : Function1<ResponseReader,
    VerifiedCouponsListQuery.VerifiedCoupon> {
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponsListQuery.VerifiedCoupon =
      VerifiedCouponsListQuery.VerifiedCoupon(__typename =
      mapReader.readString(VerifiedCouponsListQuery.VerifiedCoupon.FIELDS[0])!!,
      verifiedAt = mapReader.readCustomType<java.util.Date>(
      VerifiedCouponsListQuery.VerifiedCoupon.FIELDS[1] as ResponseField.CustomTypeField),
      user = mapReader.readObject(VerifiedCouponsListQuery.VerifiedCoupon.FIELDS[2],
          VerifiedCouponsListQueryUserReader),
      couponActivity =
      mapReader.readObject(VerifiedCouponsListQuery.VerifiedCoupon.FIELDS[3],
          VerifiedCouponsListQueryCouponActivityReader)
      )}
