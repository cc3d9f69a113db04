/*
 * Parses the video upload record returned by the refresh mutation into AliyunVideoUpload. Fields 0
 * to 6 are read into locals in order, and the record is then built positionally from them. The
 * nested user goes to AliyunVideoUploadUserReader, and the channel string is converted to
 * AliyunVideoUploadChannel.
 */
package com.taldavan.graphql

import app.graphql.AliyunVideoUpload
import app.graphql.User
import com.taldavan.graphql.type.AliyunVideoUploadChannel
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads an upload record, including its nested user and channel.
 */
object RefreshAliyunVideoUploadMutationAliyunVideoUploadReader : (ResponseReader) -> AliyunVideoUpload {

  override fun invoke(reader: ResponseReader): AliyunVideoUpload {
    val fields = AliyunVideoUpload.FIELDS

    // __typename is the only required value here, and every later local may be null.
    val typename: String = reader.readString(fields[0])!!
    val objectId: String? = reader.readString(fields[1])
    // The nested user is read only when the field holds an object; otherwise user is null.
    val user: User? = reader.readObject(fields[2]) { reader1 ->
      AliyunVideoUploadUserReader(reader1)
    }
    // The channel arrives as a raw string, and a null string yields a null channel without calling
    // safeValueOf.
    val channelReason: String? = reader.readString(fields[3])
    // Unknown channel strings go through safeValueOf rather than failing the whole record.
    val channel = channelReason?.run {
      AliyunVideoUploadChannel.safeValueOf(this)
    }
    val videoId: String? = reader.readString(fields[4])
    val uploadAddress: String? = reader.readString(fields[5])
    val uploadAuth: String? = reader.readString(fields[6])

    // Arguments are positional, so their order must match the AliyunVideoUpload constructor.
    return AliyunVideoUpload(
      typename,
      objectId,
      user,
      channel,
      videoId,
      uploadAddress,
      uploadAuth
    )
  }

}
