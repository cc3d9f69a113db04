/*
 * Builds GetUserByIdQuery.Data from a response by reading its single user field.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.GetUserByIdQueryDataCompanionInvokeUserClosure1x1

class GetUserByIdQueryMapper : ResponseFieldMapper<GetUserByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): GetUserByIdQuery.Data {
    // Reads through Data.FIELDS[0], which must remain the user entry; a null user is kept as null
    // in Data.
    val user = responseReader.readObject<GetUserByIdQuery
        .User>(GetUserByIdQuery.Data.FIELDS[0], GetUserByIdQueryDataCompanionInvokeUserClosure1x1)

    return GetUserByIdQuery.Data(user)
  }
}
