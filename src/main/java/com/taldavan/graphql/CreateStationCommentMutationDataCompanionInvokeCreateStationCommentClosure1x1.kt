/*
 * Builds CreateStationComment directly from two string fields, the type name and objectId, without
 * any nested reader.
 */
package com.taldavan.graphql

import app.graphql.CreateStationCommentMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object CreateStationCommentMutationDataCompanionInvokeCreateStationCommentClosure1x1 : Function1<ResponseReader,
    CreateStationCommentMutation.CreateStationComment> {
  /**
   * Both fields use !!, so a null in either one makes the read throw NullPointerException rather
   * than return a partial value.
   */
  override operator fun invoke(reader: ResponseReader): CreateStationCommentMutation.CreateStationComment =
      CreateStationCommentMutation.CreateStationComment(
        __typename = reader.readString(CreateStationCommentMutation.CreateStationComment.RESPONSE_FIELDS[0])!!,
        objectId = reader.readString(CreateStationCommentMutation.CreateStationComment.RESPONSE_FIELDS[1])!!
      )
}
