package com.taldavan.graphql

import app.graphql.FriendlyErrQuery
import e.j.a.i.s.n

object FriendlyErrQueryDataCompanionInvokeTeslaAuthClosure1x1 : (n) -> FriendlyErrQuery.TeslaAuth {
  /**
   * Reads the typename, which must be present, and an optional friendlyErr string.
   */
  override fun invoke(reader: n): FriendlyErrQuery.TeslaAuth = FriendlyErrQuery.TeslaAuth(
      __typename = reader.g(FriendlyErrQuery.TeslaAuth.fields[0])!!, friendlyErr =
      reader.g(FriendlyErrQuery.TeslaAuth.fields[1])
  )
}
