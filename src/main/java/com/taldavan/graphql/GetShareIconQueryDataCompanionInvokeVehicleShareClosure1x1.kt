/*
 * Reads a VehicleShare from its typename, required via !!, and a key icon list read item by item
 * through VehicleKeyIconListItemReader.
 */
package com.taldavan.graphql

import app.graphql.GetShareIconQuery
import com.apollographql.apollo.api.internal.ResponseReader

object GetShareIconQueryDataCompanionInvokeVehicleShareClosure1x1 : (ResponseReader) -> GetShareIconQuery.VehicleShare {
  /**
   * The trailing map with !! keeps a null list null but throws on any null element.
   */
  override fun invoke(reader: ResponseReader): GetShareIconQuery.VehicleShare =
      GetShareIconQuery.VehicleShare(
          __typename = reader.readString(GetShareIconQuery.VehicleShare.FIELDS[0])!!, vehicleKeyIcons
      = reader.readList(GetShareIconQuery.VehicleShare.FIELDS[1]) { 
            VehicleKeyIconListItemReader.invoke(it)
          }?.map { it!! }

      )
}
