/*
 * Builds CurrentUserQuery.CurrentUser from a ResponseReader out of four strings, four booleans and
 * a nested level object, which is handed to CurrentUserLevelReader. Each constructor argument
 * comes from the field at the matching index, so the field order and the parameter order must
 * agree.
 */
package com.taldavan.graphql

import app.graphql.CurrentUserQuery
import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserQueryDataCompanionInvokeCurrentUserClosure1x1: (ResponseReader) -> CurrentUserQuery.CurrentUser {
  override operator fun invoke(reader: ResponseReader): CurrentUserQuery.CurrentUser {
    // Only index 0 is forced non-null with !!; the booleans and the level object stay nullable.
    val currentUser = CurrentUserQuery.CurrentUser(reader.readString(CurrentUserQuery.CurrentUser.fields[0])!!,
        reader.readString(CurrentUserQuery.CurrentUser.fields[1]),
        reader.readString(CurrentUserQuery.CurrentUser.fields[2]),
        reader.readString(CurrentUserQuery.CurrentUser.fields[3]),
        reader.readString(CurrentUserQuery.CurrentUser.fields[4]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.fields[5]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.fields[6]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.fields[7]),
        reader.readBoolean(CurrentUserQuery.CurrentUser.fields[8]),
        reader.readObject(CurrentUserQuery.CurrentUser.fields[9], CurrentUserLevelReader))
    return currentUser
  }
}
