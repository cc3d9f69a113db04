/*
 * Reads the bindVehicle result as a required string at index 0, where !! throws on null, and a
 * nullable boolean at index 1, then constructs BindVehicle from them.
 */
package com.taldavan.graphql

import app.graphql.BindVehicleMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindVehicleMutationDataCompanionInvokeBindVehicleClosure1x1 : Function1<ResponseReader, BindVehicleMutation.BindVehicle> {
  override fun invoke(reader: ResponseReader): BindVehicleMutation.BindVehicle {
    val f0 = reader.readString(BindVehicleMutation.BindVehicle.RESPONSE_FIELDS[0])!!
    val f1 = reader.readBoolean(BindVehicleMutation.BindVehicle.RESPONSE_FIELDS[1])
    return BindVehicleMutation.BindVehicle(
      f0,
      f1
    )
  }
}
