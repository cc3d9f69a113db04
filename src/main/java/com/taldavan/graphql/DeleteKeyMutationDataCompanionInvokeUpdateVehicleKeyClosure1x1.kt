package com.taldavan.graphql

import app.graphql.DeleteKeyMutation
import e.j.a.i.s.n

object DeleteKeyMutationDataCompanionInvokeUpdateVehicleKeyClosure1x1:
    (n) -> DeleteKeyMutation.UpdateVehicleKey
{
  override operator fun invoke(reader: n): DeleteKeyMutation.UpdateVehicleKey {
    val updateVehicleKey = DeleteKeyMutation.UpdateVehicleKey(
        reader.g(DeleteKeyMutation.UpdateVehicleKey.RESPONSE_FIELDS[0])!!,
        reader.e(DeleteKeyMutation.UpdateVehicleKey.RESPONSE_FIELDS[1], DeleteKeyVehicleKeyReader))
    return updateVehicleKey
  }
}
