package com.taldavan.graphql

import app.graphql.GetShareKeyInfoMutation
import e.j.a.i.s.n

object GetShareKeyInfoMutationDataCompanionInvokeShareVehicleKeyClosure1x1 : (n) -> GetShareKeyInfoMutation.ShareVehicleKey {
  /**
   * Only __typename is asserted; a missing vin or wxacodeUrl stays null instead of failing.
   */
  override fun invoke(reader: n): GetShareKeyInfoMutation.ShareVehicleKey =
      GetShareKeyInfoMutation.ShareVehicleKey(
          __typename = reader.g(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[0])!!,
          vin = reader.g(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[1]), wxacodeUrl =
      reader.g(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[2])
      )
}
