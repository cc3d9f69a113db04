/*
 * Reads a VerifiedCouponsListQuery.User from FIELDS entries 0 to 3 for
 * VerifiedCouponsListQueryVerifiedCouponReader. __typename is asserted with !! and throws
 * NullPointerException when it is absent. The objectId, nickname and avatarUrl values may be null.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponsListQueryUserReader : Function1<ResponseReader, VerifiedCouponsListQuery.User> {
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponsListQuery.User =
      VerifiedCouponsListQuery.User(__typename = mapReader.readString(VerifiedCouponsListQuery.User.FIELDS[0])!!,
      objectId = mapReader.readString(VerifiedCouponsListQuery.User.FIELDS[1]), nickname =
      mapReader.readString(VerifiedCouponsListQuery.User.FIELDS[2]), avatarUrl =
      mapReader.readString(VerifiedCouponsListQuery.User.FIELDS[3]))}
