/*
 * Builds the RefreshUserLastOnlineTime payload from a mutation response: a required typename and a
 * last-online timestamp read as a custom scalar.
 */
package com.taldavan.graphql

import app.graphql.RefreshUserLastOnlineTimeMutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object RefreshUserLastOnlineTimeMutationDataCompanionInvokeRefreshUserLastOnlineTimeClosure1x1 : (ResponseReader) -> RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime {

  override fun invoke(reader: ResponseReader): RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime {
    val fields = RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime.RESPONSE_FIELDS

    val typename: String = reader.readString(fields[0])!!
    // The field must be declared as a CustomTypeField or the cast throws; the adapter's result is
    // taken as a Long and may be null.
    val userLastOnlineAt: Long? = reader.readCustomType(fields[1] as ResponseField.CustomTypeField)

    return RefreshUserLastOnlineTimeMutation.RefreshUserLastOnlineTime(
      typename,
      userLastOnlineAt
    )
  }

}
