/*
 * Reads a VerifiedCouponQuery.User from FIELDS entries 0 to 3 for
 * VerifiedCouponQueryVerifiedCouponReader. Only __typename is asserted non-null. The objectId,
 * nickname and avatarUrl values may be null.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponQuery
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponQueryUserReader : Function1<ResponseReader, VerifiedCouponQuery.User> {
  public override fun invoke(mapReader: ResponseReader): VerifiedCouponQuery.User =
      VerifiedCouponQuery.User(__typename = mapReader.readString(VerifiedCouponQuery.User.FIELDS[0])!!,
      objectId = mapReader.readString(VerifiedCouponQuery.User.FIELDS[1]), nickname =
      mapReader.readString(VerifiedCouponQuery.User.FIELDS[2]), avatarUrl =
      mapReader.readString(VerifiedCouponQuery.User.FIELDS[3]))}
