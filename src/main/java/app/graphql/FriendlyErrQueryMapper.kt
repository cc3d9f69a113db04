/*
 * Builds FriendlyErrQuery.Data from a response by reading its one top-level object field, whose
 * inner fields are read by a reader closure.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.FriendlyErrQueryDataCompanionInvokeTeslaAuthClosure1x1

class FriendlyErrQueryMapper: ResponseFieldMapper<FriendlyErrQuery.Data> {
    override fun map(responseReader: ResponseReader): FriendlyErrQuery.Data {
        // The nested teslaAuth object is read by the generated reader closure.
        val teslaAuth = responseReader.readObject(
            FriendlyErrQuery.Data.fields[0],
            FriendlyErrQueryDataCompanionInvokeTeslaAuthClosure1x1
        )

        // teslaAuth may be null, matching the optional flag on Data.fields[0].
        return FriendlyErrQuery.Data(
            teslaAuth = teslaAuth
        )
    }
}
