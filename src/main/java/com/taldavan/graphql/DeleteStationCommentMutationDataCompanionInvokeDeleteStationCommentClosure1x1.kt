package com.taldavan.graphql

import app.graphql.DeleteStationComment
import e.j.a.i.s.n

object DeleteStationCommentMutationDataCompanionInvokeDeleteStationCommentClosure1x1: (n) -> DeleteStationComment {
  override operator fun invoke(reader: n): DeleteStationComment {
    // Field 0 is required by !!; field 1 is read through c and may be null.
    val comment = DeleteStationComment(reader.g(DeleteStationComment.RESPONSE_FIELDS[0])!!,
        reader.c(DeleteStationComment.RESPONSE_FIELDS[1]))
    return comment
  }
}
