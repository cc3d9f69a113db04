/*
 * Reads the user attached to report feedback, made of a required type name and three optional
 * strings copied into User by position.
 */
package com.taldavan.graphql

import app.graphql.CreateReportMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object ReportFeedbackUserReader : Function1<ResponseReader, CreateReportMutation.User> {
  override operator fun invoke(reader: ResponseReader): CreateReportMutation.User {
    val __typename = reader.readString(CreateReportMutation.User.RESPONSE_FIELDS[0])!!
    val uid = reader.readString(CreateReportMutation.User.RESPONSE_FIELDS[1])
    val nickname = reader.readString(CreateReportMutation.User.RESPONSE_FIELDS[2])
    val photoURL = reader.readString(CreateReportMutation.User.RESPONSE_FIELDS[3])
    // Field 1 goes to avatarUrl and field 3 goes to objectId, and only field 2 lands in a property
    // with a matching name.
    return CreateReportMutation.User(
        __typename = __typename,
        avatarUrl = uid,
        nickname = nickname,
        objectId = photoURL
    )
  }
}
