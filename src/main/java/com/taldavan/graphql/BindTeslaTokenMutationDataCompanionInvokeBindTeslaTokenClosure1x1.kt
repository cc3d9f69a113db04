/*
 * Reads the bindTeslaToken result from a ResponseReader, taking a non-null string at FIELDS index
 * 0 and a nullable boolean at index 1, and passes both in order to the constructor.
 */
package com.taldavan.graphql

import app.graphql.BindTeslaTokenMutation
import com.apollographql.apollo.api.internal.ResponseReader

object BindTeslaTokenMutationDataCompanionInvokeBindTeslaTokenClosure1x1 : Function1<ResponseReader, BindTeslaTokenMutation.BindTeslaToken> {
  override fun invoke(reader: ResponseReader): BindTeslaTokenMutation.BindTeslaToken {
    val f0 = reader.readString(BindTeslaTokenMutation.BindTeslaToken.FIELDS[0])!!
    val f1 = reader.readBoolean(BindTeslaTokenMutation.BindTeslaToken.FIELDS[1])
    return BindTeslaTokenMutation.BindTeslaToken(
      f0,
      f1
    )
  }
}
