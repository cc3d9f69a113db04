/*
 * Builds a VerifiedCouponQuery.CouponActivity from one response object by reading
 * CouponActivity.FIELDS entries 0 through 16 and passing each value to the matching constructor
 * argument. VerifiedCouponQueryVerifiedCouponReader uses it for a coupon's nested activity.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponQueryCouponActivityReader : Function1<ResponseReader, VerifiedCouponQuery.CouponActivity> {
  /**
   * Each index is tied to one argument, so FIELDS and these indices must change together. Only
   * __typename is asserted with !!, which throws NullPointerException when it is absent. Every
   * other value may be null and is passed through unchanged.
   */
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponQuery.CouponActivity =
      VerifiedCouponQuery.CouponActivity(
      __typename = mapReader.readString(VerifiedCouponQuery.CouponActivity.FIELDS[0])!!,
      objectId = mapReader.readString(VerifiedCouponQuery.CouponActivity.FIELDS[1]),
      title = mapReader.readString(VerifiedCouponQuery.CouponActivity.FIELDS[2]),
      discount = mapReader.readDouble(VerifiedCouponQuery.CouponActivity.FIELDS[3]),
      denominations = mapReader.readDouble(VerifiedCouponQuery.CouponActivity.FIELDS[4]),
      preferentialType = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[5]),
      condition = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[6]),
      description = mapReader.readString(VerifiedCouponQuery.CouponActivity.FIELDS[7]),
      fixedTerm = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[8]),
      fixedBeginTerm = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[9]),
      dateType = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[10]),
      isLimit = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[11]),
      validStartTime = mapReader.readCustomType<java.util.Date>(
          VerifiedCouponQuery.CouponActivity.FIELDS[12] as ResponseField.CustomTypeField),
      validEndTime = mapReader.readCustomType<java.util.Date>(
          VerifiedCouponQuery.CouponActivity.FIELDS[13] as ResponseField.CustomTypeField),
      isInvalid = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[14]),
      isForbidPreference = mapReader.readInt(VerifiedCouponQuery.CouponActivity.FIELDS[15]),
      createType = mapReader.readString(VerifiedCouponQuery.CouponActivity.FIELDS[16])
      )}
