/*
 * Reads an AliyunVideoUpload from a response reader, field by field through RESPONSE_FIELDS. The
 * nested user object goes to UserReader, and the channel string becomes an
 * AliyunVideoUploadChannel. Only __typename must be present, and every other field may come back
 * null.
 */
package com.taldavan.graphql

import app.graphql.AliyunUploadMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.AliyunVideoUploadChannel

/**
 * An instance of [AliyunVideoUpload]
 * read from a [ResponseReader].
 */
object AliyunVideoUploadReader :
  (ResponseReader) -> AliyunUploadMutation.AliyunVideoUpload {
  /** Transform the given [ResponseReader] into a [AliyunVideoUpload] instance. */
  override operator fun invoke(reader: ResponseReader): AliyunUploadMutation.AliyunVideoUpload {
    val _typename =
      reader.readString(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[0])!!
    val _objectId =
      reader.readString(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[1])
    // UserReader fills the nested User, and a null user object leaves _user null.
    val _user =
      reader.readObject<AliyunUploadMutation.User>(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[2],
          UserReader)
    // The ?.let keeps a null channel null and sends only a present string to safeValueOf.
    val _channel =
      reader.readString(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[3])?.let {
        AliyunVideoUploadChannel.safeValueOf(it)
      }
    val _videoId =
      reader.readString(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[4])
    // uploadAddress and uploadAuth stay raw strings, and nothing here decodes them.
    val _uploadAddress =
      reader.readString(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[5])
    val _uploadAuth =
      reader.readString(AliyunUploadMutation.AliyunVideoUpload.RESPONSE_FIELDS[6])

    return AliyunUploadMutation.AliyunVideoUpload(
          __typename = _typename,
          objectId = _objectId,
          user = _user,
          channel = _channel,
          videoId = _videoId,
          uploadAddress = _uploadAddress,
          uploadAuth = _uploadAuth
      )
  }
}
