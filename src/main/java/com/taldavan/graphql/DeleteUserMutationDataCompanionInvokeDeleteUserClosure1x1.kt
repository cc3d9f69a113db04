package com.taldavan.graphql

import app.graphql.DeleteUserMutation
import e.j.a.i.s.n

object DeleteUserMutationDataCompanionInvokeDeleteUserClosure1x1: (n) -> DeleteUserMutation.DeleteUser {
  override operator fun invoke(reader: n): DeleteUserMutation.DeleteUser {
    // Field 0 throws through !! when null; field 1, read through c, may be null.
    val deleteUser = DeleteUserMutation.DeleteUser(reader.g(DeleteUserMutation.DeleteUser.RESPONSE_FIELDS[0])!!,
        reader.c(DeleteUserMutation.DeleteUser.RESPONSE_FIELDS[1]))
    return deleteUser
  }
}
