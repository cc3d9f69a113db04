package com.taldavan.graphql

import app.graphql.CurrentUserQuery
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserQueryDataCompanionInvokeCurrentUserClosure1x1: (ResponseReader) -> CurrentUserQuery.CurrentUser {
  override operator fun invoke(reader: ResponseReader): CurrentUserQuery.CurrentUser {
    // Field 0 is required by !!; fields 1 to 9 may be null, fields 5 to 8 are read through c.
    val currentUser = CurrentUserQuery.CurrentUser(reader.readString(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[0])!!,
        reader.readString(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[1]),
        reader.readString(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[2]),
        reader.readString(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[3]),
        reader.readString(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[4]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[5]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[6]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[7]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[8]),
        reader.readObject(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[9], CurrentUserLevelReader))
    return currentUser
  }
}
