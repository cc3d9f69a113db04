/*
 * Reads one AliyunVideo from a response reader, taking four string fields by position from
 * RESPONSE_FIELDS, and only __typename is required.
 */
package com.taldavan.graphql

import app.graphql.AliyunVideoQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An instance of [AliyunVideo]
 * read from a [ResponseReader].
 */
object AliyunVideoQueryDataCompanionInvokeAliyunVideoClosure1x1 : (ResponseReader) -> AliyunVideoQuery.AliyunVideo {
  /** Transform the given [ResponseReader] into a [AliyunVideo] instance. */
  override operator fun invoke(reader: ResponseReader): AliyunVideoQuery.AliyunVideo {
    // Index 0 is __typename, and !! throws if it is absent, so every AliyunVideo built here has
    // one.
    val _typename =
      reader.readString(AliyunVideoQuery.AliyunVideo.RESPONSE_FIELDS[0])!!
    // Indexes 1 to 3 have no !!, so objectId, videoId and playAuth may each be null.
    val _objectId =
      reader.readString(AliyunVideoQuery.AliyunVideo.RESPONSE_FIELDS[1])
    val _videoId =
      reader.readString(AliyunVideoQuery.AliyunVideo.RESPONSE_FIELDS[2])
    val _playAuth =
      reader.readString(AliyunVideoQuery.AliyunVideo.RESPONSE_FIELDS[3])

    return AliyunVideoQuery.AliyunVideo(
          __typename = _typename,
          objectId = _objectId,
          videoId = _videoId,
          playAuth = _playAuth
      )
  }
}
