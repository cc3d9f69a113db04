/*
 * Turns a response reader into DeleteUserMutation.Data by reading the single deleteUser field
 * described by Data.FIELDS[0]. The nested object is read through the supplied reader object, and
 * the possibly null result is wrapped in Data.
 */
package app.graphql

import com.taldavan.graphql.DeleteUserMutationDataCompanionInvokeDeleteUserClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeleteUserMutationParser() : ResponseFieldMapper<DeleteUserMutation.Data> {
  public override fun map(responseReader: ResponseReader): DeleteUserMutation.Data {
    val deleteUser = responseReader.readObject<DeleteUserMutation.DeleteUser>(
        DeleteUserMutation.Data.FIELDS[0], DeleteUserMutationDataCompanionInvokeDeleteUserClosure1x1)

    return DeleteUserMutation.Data(
      deleteUser = deleteUser
    )
  }
}
