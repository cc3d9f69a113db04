package com.taldavan.graphql

import app.graphql.DeleteKeyMutation
import e.j.a.i.s.n

object DeleteKeyVehicleKeyReader: (n) -> DeleteKeyMutation.VehicleKey {
  override operator fun invoke(reader: n): DeleteKeyMutation.VehicleKey {
    // Field 0 is required by !!; field 1 may be null.
    val vehicleKey = DeleteKeyMutation.VehicleKey(reader.g(DeleteKeyMutation.VehicleKey.RESPONSE_FIELDS[0])!!,
        reader.g(DeleteKeyMutation.VehicleKey.RESPONSE_FIELDS[1]))
    return vehicleKey
  }
}
