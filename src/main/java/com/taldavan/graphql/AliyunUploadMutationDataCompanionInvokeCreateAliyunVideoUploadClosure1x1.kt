/*
 * Builds a CreateAliyunVideoUpload from a response reader by reading its __typename and passing
 * the nested upload object to AliyunVideoUploadReader, so one call fills the whole tree.
 */
package com.taldavan.graphql

import app.graphql.AliyunUploadMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [CreateAliyunVideoUpload]
 * read from a [ResponseReader].
 */
object AliyunUploadMutationDataCompanionInvokeCreateAliyunVideoUploadClosure1x1 :
  (ResponseReader) -> AliyunUploadMutation.CreateAliyunVideoUpload {
  /** Transform the given [ResponseReader] into a [CreateAliyunVideoUpload] instance. */
  override operator fun invoke(reader: ResponseReader): AliyunUploadMutation.CreateAliyunVideoUpload {
    // The !! makes a missing __typename throw instead of building a partial object.
    val _typename =
      reader.readString(AliyunUploadMutation.CreateAliyunVideoUpload.RESPONSE_FIELDS[0])!!
    // readObject runs AliyunVideoUploadReader on the nested object, and the result may be null.
    val _aliyunVideoUpload =
      reader.readObject<AliyunUploadMutation.AliyunVideoUpload>(AliyunUploadMutation.CreateAliyunVideoUpload.RESPONSE_FIELDS[1],
          AliyunVideoUploadReader)

    return AliyunUploadMutation.CreateAliyunVideoUpload(
          __typename = _typename,
          aliyunVideoUpload = _aliyunVideoUpload
      )
  }
}
