/*
 * Reads a TeslaAuth from fields 0 and 1 by position: the typename, which throws through !! when
 * null, and the friendly error text, which may be null.
 */
package com.taldavan.graphql

import app.graphql.FriendlyErrQuery
import com.apollographql.apollo.api.internal.ResponseReader

object FriendlyErrQueryDataCompanionInvokeTeslaAuthClosure1x1 : (ResponseReader) -> FriendlyErrQuery.TeslaAuth {
  override fun invoke(reader: ResponseReader): FriendlyErrQuery.TeslaAuth = FriendlyErrQuery.TeslaAuth(
      __typename = reader.readString(FriendlyErrQuery.TeslaAuth.fields[0])!!, friendlyErr =
      reader.readString(FriendlyErrQuery.TeslaAuth.fields[1])
  )
}
