/*
 * Maps the delete-station-comment response to DeleteStationComment from FIELDS index 0, a required
 * string, and index 1, a nullable boolean; a null first field throws NullPointerException.
 */
package com.taldavan.graphql

import app.graphql.DeleteStationComment
import com.apollographql.apollo.api.internal.ResponseReader

object DeleteStationCommentMutationDataCompanionInvokeDeleteStationCommentClosure1x1: (ResponseReader) -> DeleteStationComment {
  override operator fun invoke(reader: ResponseReader): DeleteStationComment {
    val comment = DeleteStationComment(reader.readString(DeleteStationComment.FIELDS[0])!!,
        reader.readBoolean(DeleteStationComment.FIELDS[1]))
    return comment
  }
}
