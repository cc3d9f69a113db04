/*
 * Reads the updateVehicleKey object returned by DeleteKeyMutation, pairing a required string with
 * a nested vehicle key parsed by DeleteKeyVehicleKeyReader.
 */
package com.taldavan.graphql

import app.graphql.DeleteKeyMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteKeyMutationDataCompanionInvokeUpdateVehicleKeyClosure1x1:
    (ResponseReader) -> DeleteKeyMutation.UpdateVehicleKey
{
  override operator fun invoke(reader: ResponseReader): DeleteKeyMutation.UpdateVehicleKey {
    // readObject passes the nested object to the given reader, and a null nested value yields
    // null.
    val updateVehicleKey = DeleteKeyMutation.UpdateVehicleKey(
        reader.readString(DeleteKeyMutation.UpdateVehicleKey.FIELDS[0])!!,
        reader.readObject(DeleteKeyMutation.UpdateVehicleKey.FIELDS[1], DeleteKeyVehicleKeyReader))
    return updateVehicleKey
  }
}
