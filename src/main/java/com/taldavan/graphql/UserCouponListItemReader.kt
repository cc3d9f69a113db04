/*
 * Lets list readers parse each element as a nested object through UserCouponReader.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object UserCouponListItemReader : Function1<ResponseReader.ListItemReader, CouponsQuery.UserCoupon> {
  override fun invoke(reader: ResponseReader.ListItemReader): CouponsQuery.UserCoupon = reader.readObject(UserCouponReader)

}
