/*
 * Builds CreateReportMutation.Data from a response by reading its first declared field,
 * createFeedback, as an object through the imported reader closure.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.CreateReportMutationDataCompanionInvokeCreateFeedbackClosure1x1

class CreateReportDataMapper : ResponseFieldMapper<CreateReportMutation.Data> {
    override fun map(reader: ResponseReader): CreateReportMutation.Data {
        return CreateReportMutation.Data(reader.readObject(CreateReportMutation.Data.RESPONSE_FIELDS[0], CreateReportMutationDataCompanionInvokeCreateFeedbackClosure1x1))
    }
}
