/*
 * Builds a VehicleOrders2Query.Data from an Apollo ResponseReader by reading the list at the first
 * entry of Data.FIELDS, with each item read by
 * VehicleOrders2QueryDataCompanionInvokeVehicleOrdersClosure1x1.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class VehicleOrderDataCreator : ResponseFieldMapper<VehicleOrders2Query.Data> {
  public override fun map(responseReader: ResponseReader): VehicleOrders2Query.Data {
    val c = VehicleOrders2Query.Data.Companion
    return VehicleOrders2Query.Data(
      responseReader.readList(VehicleOrders2Query.Data.FIELDS[0], VehicleOrders2QueryDataCompanionInvokeVehicleOrdersClosure1x1)
    )
  }
}
