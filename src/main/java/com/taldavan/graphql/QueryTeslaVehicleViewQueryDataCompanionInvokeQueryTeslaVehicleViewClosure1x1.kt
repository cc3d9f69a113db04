package com.taldavan.graphql

import app.graphql.TeslaVehicleViewQuery
import e.j.a.i.s.n

/**
 * Reads the vehicle view; typename is required, the image URL may be absent.
 */
object QueryTeslaVehicleViewQueryDataCompanionInvokeQueryTeslaVehicleViewClosure1x1 : (n) -> TeslaVehicleViewQuery.VehicleView {

  override fun invoke(reader: n): TeslaVehicleViewQuery.VehicleView {
    val fields = TeslaVehicleViewQuery.VehicleView.FIELDS

    // Throws if the typename field is missing.
    val typename: String = reader.g(fields[0])!!
    val imageUrl = reader.g(fields[1])

    return TeslaVehicleViewQuery.VehicleView(
      typename,
      imageUrl
    )
  }
}
