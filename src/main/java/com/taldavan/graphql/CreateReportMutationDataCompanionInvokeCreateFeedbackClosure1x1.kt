/*
 * Builds the CreateFeedback result of a report mutation by reading the type name and passing the
 * nested feedback object to ReportFeedbackFeedbackReader.
 */
package com.taldavan.graphql

import app.graphql.CreateReportMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object CreateReportMutationDataCompanionInvokeCreateFeedbackClosure1x1 : Function1<ResponseReader, CreateReportMutation.CreateFeedback> {
  override operator fun invoke(reader: ResponseReader): CreateReportMutation.CreateFeedback {
    // The type name is required, so a null value makes the !! throw NullPointerException.
    val __typename = reader.readString(CreateReportMutation.CreateFeedback.RESPONSE_FIELDS[0])!!
    val feedback = reader.readObject<CreateReportMutation.Feedback>(CreateReportMutation.CreateFeedback.RESPONSE_FIELDS[1]) { it -> ReportFeedbackFeedbackReader.invoke(it) }
    return CreateReportMutation.CreateFeedback(
        __typename = __typename,
        feedback = feedback
    )
  }
}
