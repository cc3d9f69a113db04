/*
 * Parses DeleteUserMutation.DeleteUser from a response reader.
 */
package com.taldavan.graphql

import app.graphql.DeleteUserMutation
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteUserMutationDataCompanionInvokeDeleteUserClosure1x1: (ResponseReader) -> DeleteUserMutation.DeleteUser {
  override operator fun invoke(reader: ResponseReader): DeleteUserMutation.DeleteUser {
    // The first field must be present, because !! throws NullPointerException on null, while the
    // boolean at index 1 may be null.
    val deleteUser = DeleteUserMutation.DeleteUser(reader.readString(DeleteUserMutation.DeleteUser.FIELDS[0])!!,
        reader.readBoolean(DeleteUserMutation.DeleteUser.FIELDS[1]))
    return deleteUser
  }
}
