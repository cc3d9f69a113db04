/*
 * Turns a parsed currentUser response into CurrentUserQuery.Data by reading the single top-level
 * object field and handing its inner fields to a reader closure.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.CurrentUserQueryDataCompanionInvokeCurrentUserClosure1x1

class CurrentUserMapper : ResponseFieldMapper<CurrentUserQuery.Data> {
    override fun map(responseReader: ResponseReader): CurrentUserQuery.Data {
        // The nested currentUser object is read by the generated reader closure.
        val currentUser = responseReader.readObject(
            CurrentUserQuery.Data.fields[0],
            CurrentUserQueryDataCompanionInvokeCurrentUserClosure1x1
        )

        // currentUser may be null here, matching the optional flag set on Data.fields[0].
        return CurrentUserQuery.Data(
            currentUser = currentUser
        )
    }
}
