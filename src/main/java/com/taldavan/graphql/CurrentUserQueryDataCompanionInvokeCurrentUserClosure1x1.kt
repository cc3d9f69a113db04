package com.taldavan.graphql

import app.graphql.CurrentUserQuery
import e.j.a.i.s.n

object CurrentUserQueryDataCompanionInvokeCurrentUserClosure1x1: (n) -> CurrentUserQuery.CurrentUser {
  override operator fun invoke(reader: n): CurrentUserQuery.CurrentUser {
    // Field 0 is required by !!; fields 1 to 9 may be null, fields 5 to 8 are read through c.
    val currentUser = CurrentUserQuery.CurrentUser(reader.g(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[0])!!,
        reader.g(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[1]),
        reader.g(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[2]),
        reader.g(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[3]),
        reader.g(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[4]),
        reader.c(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[5]),
        reader.c(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[6]),
        reader.c(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[7]),
        reader.c(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[8]),
        reader.e(CurrentUserQuery.CurrentUser.RESPONSE_FIELDS[9], CurrentUserLevelReader))
    return currentUser
  }
}
