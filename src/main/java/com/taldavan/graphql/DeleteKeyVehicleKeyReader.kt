/*
 * Parses DeleteKeyMutation.VehicleKey from a required string at index 0 and a nullable string at
 * index 1; it is used for the nested key in updateVehicleKey.
 */
package com.taldavan.graphql

import app.graphql.DeleteKeyMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteKeyVehicleKeyReader: (ResponseReader) -> DeleteKeyMutation.VehicleKey {
  override operator fun invoke(reader: ResponseReader): DeleteKeyMutation.VehicleKey {
    val vehicleKey = DeleteKeyMutation.VehicleKey(reader.readString(DeleteKeyMutation.VehicleKey.FIELDS[0])!!,
        reader.readString(DeleteKeyMutation.VehicleKey.FIELDS[1]))
    return vehicleKey
  }
}
