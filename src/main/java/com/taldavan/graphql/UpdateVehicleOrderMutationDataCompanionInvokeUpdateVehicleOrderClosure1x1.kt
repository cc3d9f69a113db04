/*
 * Reads the updateVehicleOrder result: a type name that must not be null, checked by !!, and an
 * isOk flag passed on as read.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateVehicleOrderMutationDataCompanionInvokeUpdateVehicleOrderClosure1x1 : Function1<ResponseReader, UpdateVehicleOrderMutation.UpdateVehicleOrder> {
  override fun invoke(reader: ResponseReader): UpdateVehicleOrderMutation.UpdateVehicleOrder = reader.run {
    UpdateVehicleOrderMutation.UpdateVehicleOrder(
      __typename = readString(UpdateVehicleOrderMutation.UpdateVehicleOrder.FIELDS[0])!!,
      isOk = readBoolean(UpdateVehicleOrderMutation.UpdateVehicleOrder.FIELDS[1])
    )
  }
}
