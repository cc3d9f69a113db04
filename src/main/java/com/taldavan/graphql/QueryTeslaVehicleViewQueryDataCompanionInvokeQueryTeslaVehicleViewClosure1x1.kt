/*
 * Builds a TeslaVehicleViewQuery.VehicleView from a response reader using the first two FIELDS
 * entries: a required typename, which throws if absent, and a nullable image URL.
 */
package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery
import com.apollographql.apollo.api.internal.ResponseReader

object QueryTeslaVehicleViewQueryDataCompanionInvokeQueryTeslaVehicleViewClosure1x1 : (ResponseReader) -> TeslaVehicleViewQuery.VehicleView {

  override fun invoke(reader: ResponseReader): TeslaVehicleViewQuery.VehicleView {
    val fields = TeslaVehicleViewQuery.VehicleView.FIELDS

    val typename: String = reader.readString(fields[0])!!
    val imageUrl = reader.readString(fields[1])

    return TeslaVehicleViewQuery.VehicleView(
      typename,
      imageUrl
    )
  }
}
