/*
 * Writes a list of VerifiedCouponsListQuery.VerifiedCoupon items into a ResponseWriter list. Each
 * coupon is turned into a writable object with VerifiedCouponsListVerifiedCouponMarshaller.
 */
package com.taldavan.graphql

import app.graphql.VerifiedCouponsListVerifiedCouponMarshaller
import app.graphql.VerifiedCouponsListQuery
import com.apollographql.apollo.api.internal.ResponseWriter

public object VerifiedCouponsListQueryCouponInfoMarshallerClosure1x1 : Function2<List<VerifiedCouponsListQuery.VerifiedCoupon?>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override fun invoke(listItem: List<VerifiedCouponsListQuery.VerifiedCoupon?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing. A null element is written as a null object, which keeps every
    // item's position.
    listItem?.forEach { listItemWrite ->
      listItemWriter.writeObject(listItemWrite?.let{ lItemWrite -> VerifiedCouponsListVerifiedCouponMarshaller(lItemWrite) })}}}
