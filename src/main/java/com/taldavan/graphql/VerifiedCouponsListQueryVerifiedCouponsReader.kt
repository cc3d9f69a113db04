/*
 * Lets readList parse the verifiedCoupons elements. Each list item is opened as an object and
 * handed to VerifiedCouponsListQueryVerifiedCouponReader.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.internal.ResponseReader

public object VerifiedCouponsListQueryVerifiedCouponsReader : Function1<ResponseReader.ListItemReader,
    VerifiedCouponsListQuery.VerifiedCoupon> {
  public override fun invoke(listItemReader: ResponseReader.ListItemReader): VerifiedCouponsListQuery.VerifiedCoupon =
      listItemReader.readObject(VerifiedCouponsListQueryVerifiedCouponReader)}
