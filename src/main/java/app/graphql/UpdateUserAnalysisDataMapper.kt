/*
 * Builds UpdateUserAnalysisMutation.Data from a response by reading its one object field, the one
 * described by Data.FIELDS[0], and passing the nested object to a separate reader callback that
 * builds UpdateUserInfo.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.UpdateUserAnalysisMutationDataCompanionInvokeUpdateUserInfoClosure1x1

class UpdateUserAnalysisDataMapper :
    ResponseFieldMapper<UpdateUserAnalysisMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateUserAnalysisMutation.Data {
        return UpdateUserAnalysisMutation.Data(
            responseReader.readObject(
                UpdateUserAnalysisMutation.Data.FIELDS.get(0),
                UpdateUserAnalysisMutationDataCompanionInvokeUpdateUserInfoClosure1x1
            )
        )
    }
}
