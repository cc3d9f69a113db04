package app.graphql

import com.taldavan.graphql.DeleteUserMutationDataCompanionInvokeDeleteUserClosure1x1

class DeleteUserMutationParser() : e.j.a.i.s.k<DeleteUserMutation.Data> {
  /**
   * Reads only the deleteUser object; a null object in the response yields Data with deleteUser
   * null.
   */
  public override fun a(responseReader: e.j.a.i.s.n): DeleteUserMutation.Data {
    val deleteUser = responseReader.e<DeleteUserMutation.DeleteUser>(
        DeleteUserMutation.Data.FIELDS[0], DeleteUserMutationDataCompanionInvokeDeleteUserClosure1x1)

    return DeleteUserMutation.Data(
      deleteUser = deleteUser
    )
  }
}
