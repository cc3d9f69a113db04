package com.taldavan.graphql

import app.graphql.AdStateMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [RecordAdEvent]
 * read from a [ResponseReader].
 */
object AdStateMutationDataCompanionInvokeRecordAdEventClosure1x1 :
  (ResponseReader) -> AdStateMutation.RecordAdEvent {
  /** Transform the given [ResponseReader] into a [RecordAdEvent] instance. */
  override operator fun invoke(reader: ResponseReader): AdStateMutation.RecordAdEvent {
    // The typename is the only field asserted non-null, so a response without it throws here
    // instead of building a partial object.
    val _typename =
      reader.readString(AdStateMutation.RecordAdEvent.FIELDS[0])!!
    // Fields are read by index into FIELDS, so this order must match that array; a null boolean
    // stays null.
    val _isRecoded =
      reader.readBoolean(AdStateMutation.RecordAdEvent.FIELDS[1])

    return AdStateMutation.RecordAdEvent(
          __typename = _typename,
          isRecoded = _isRecoded
      )
  }
}
