/*
 * Builds a VerifiedCouponsListQuery.CouponActivity from one response object by reading
 * CouponActivity.FIELDS entries 0 through 16 in order. Each entry feeds the constructor argument
 * written beside it. VerifiedCouponsListQueryVerifiedCouponReader uses it for each listed coupon's
 * activity.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponsListQueryCouponActivityReader : Function1<ResponseReader,
    VerifiedCouponsListQuery.CouponActivity> {
  /**
   * The indices and the FIELDS array must change together, or values land in the wrong arguments,
   * for example a title string in objectId. __typename alone is asserted with !!, which throws
   * NullPointerException when it is missing. The other sixteen values may be null.
   */
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponsListQuery.CouponActivity =
      VerifiedCouponsListQuery.CouponActivity(__typename =
      mapReader.readString(VerifiedCouponsListQuery.CouponActivity.FIELDS[0])!!,
      objectId = mapReader.readString(VerifiedCouponsListQuery.CouponActivity.FIELDS[1]),
      title = mapReader.readString(VerifiedCouponsListQuery.CouponActivity.FIELDS[2]),
      discount = mapReader.readDouble(VerifiedCouponsListQuery.CouponActivity.FIELDS[3]),
      denominations = mapReader.readDouble(VerifiedCouponsListQuery.CouponActivity.FIELDS[4]),
      preferentialType = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[5]),
      condition = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[6]),
      description = mapReader.readString(VerifiedCouponsListQuery.CouponActivity.FIELDS[7]),
      fixedTerm = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[8]),
      fixedBeginTerm = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[9]),
      dateType = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[10]),
      isLimit = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[11]),
      validStartTime = mapReader.readCustomType<java.util.Date>(
          VerifiedCouponsListQuery.CouponActivity.FIELDS[12] as ResponseField.CustomTypeField),
      validEndTime = mapReader.readCustomType<java.util.Date>(
          VerifiedCouponsListQuery.CouponActivity.FIELDS[13] as ResponseField.CustomTypeField),
      isInvalid = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[14]),
      isForbidPreference = mapReader.readInt(VerifiedCouponsListQuery.CouponActivity.FIELDS[15]),
      createType = mapReader.readString(VerifiedCouponsListQuery.CouponActivity.FIELDS[16])
      )}
