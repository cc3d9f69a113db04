/*
 * Turns a deleteKey response into DeleteKeyMutation.Data by reading its single top-level field.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.DeleteKeyMutationDataCompanionInvokeUpdateVehicleKeyClosure1x1

class DeleteKeyMutationMapper : ResponseFieldMapper<DeleteKeyMutation.Data> {
  override fun map(responseReader: ResponseReader): DeleteKeyMutation.Data {
    // Uses Data.FIELDS[0] as the field description, so that entry must stay updateVehicleKey; the
    // result may be null, which Data accepts.
    val updateVehicleKey = responseReader.readObject<DeleteKeyMutation
        .UpdateVehicleKey>(DeleteKeyMutation.Data.FIELDS[0],
        DeleteKeyMutationDataCompanionInvokeUpdateVehicleKeyClosure1x1)

    return DeleteKeyMutation.Data(updateVehicleKey)
  }
}
