/*
 * Reads a ShareVehicleKey from three fields by position: the typename at 0, forced non-null with
 * !! so its absence throws, then the vin at 1 and the code URL at 2, both allowed to be null.
 */
package com.taldavan.graphql

import app.graphql.GetShareKeyInfoMutation
import com.apollographql.apollo.api.internal.ResponseReader

object GetShareKeyInfoMutationDataCompanionInvokeShareVehicleKeyClosure1x1 : (ResponseReader) -> GetShareKeyInfoMutation.ShareVehicleKey {
  override fun invoke(reader: ResponseReader): GetShareKeyInfoMutation.ShareVehicleKey =
      GetShareKeyInfoMutation.ShareVehicleKey(
          __typename = reader.readString(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[0])!!,
          vin = reader.readString(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[1]), wxaCodeUrl =
      reader.readString(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[2])
      )
}
