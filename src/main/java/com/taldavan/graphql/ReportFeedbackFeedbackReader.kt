/*
 * Reads the feedback object of a report mutation in RESPONSE_FIELDS order and passes its user
 * sub-object to ReportFeedbackUserReader. The type name and field 1 are required, and the other
 * fields may be null.
 */
package com.taldavan.graphql

import app.graphql.CreateReportMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object ReportFeedbackFeedbackReader : Function1<ResponseReader, CreateReportMutation.Feedback> {
  override operator fun invoke(reader: ResponseReader): CreateReportMutation.Feedback {
    val __typename = reader.readString(CreateReportMutation.Feedback.RESPONSE_FIELDS[0])!!
    // Field 1 is read with !!, so a null value here stops the whole feedback read with
    // NullPointerException.
    val fid = reader.readString(CreateReportMutation.Feedback.RESPONSE_FIELDS[1])!!
    val uid = reader.readString(CreateReportMutation.Feedback.RESPONSE_FIELDS[2])
    val type = reader.readString(CreateReportMutation.Feedback.RESPONSE_FIELDS[3])
    val content = reader.readString(CreateReportMutation.Feedback.RESPONSE_FIELDS[4])
    val user = reader.readObject<CreateReportMutation.User>(CreateReportMutation.Feedback.RESPONSE_FIELDS[5]) { it -> ReportFeedbackUserReader.invoke(it) }
    // The mapping is positional: field 1 becomes content, field 2 becomes objectId, field 3
    // becomes targetObjectId and field 4 becomes title.
    return CreateReportMutation.Feedback(
        __typename = __typename,
        content = fid,
        objectId = uid,
        targetObjectId = type,
        title = content,
        user = user
    )
  }
}
