/*
 * Builds a VehicleView from RESPONSE_FIELDS 0 to 2, handing wheels and views to
 * VehicleViewWheelsReader and VehicleViewViewsReader.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.VehicleView

/**
 * Reads __typename, then nested wheels and views through their own readers. Either nested object
 * may be null.
 */
object UserVehicleOrderVehicleViewReader : Function1<ResponseReader, VehicleView> {
  /**
   * Named arguments free this call from constructor order, but each RESPONSE_FIELDS index is still
   * fixed to its property.
   */
  override fun invoke(reader: ResponseReader): VehicleView = VehicleView(
    __typename = reader.readString(VehicleView.RESPONSE_FIELDS[0])!!,
      wheels=reader.readObject(VehicleView.RESPONSE_FIELDS[1],VehicleViewWheelsReader),
      views=reader.readObject(VehicleView.RESPONSE_FIELDS[2],VehicleViewViewsReader)
  )
}
