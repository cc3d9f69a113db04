package app.graphql

import app.graphql.VideoUploadOperation.VideoUploadInfo
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Field writes follow VideoUploadInfo.FIELDS index by index; reordering the array without these
 * calls would write values under the wrong keys.
 */
class VideoUploadMarshaller(val videoUploadInfo: VideoUploadInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VideoUploadInfo.FIELDS[0], videoUploadInfo.typename)
        writer.writeString(VideoUploadInfo.FIELDS[1], videoUploadInfo.objectId)
        // A null voteSummary is written as a null object rather than skipped, so the key is still
        // present in the output.
        writer.writeObject(VideoUploadInfo.FIELDS[2], videoUploadInfo.voteSummary?.let { VoteSummaryMarshaller(it) })
        // The enum goes out as its raw string; a null channel writes null.
        writer.writeString(VideoUploadInfo.FIELDS[3], videoUploadInfo.channel?.rawValue)
        writer.writeString(VideoUploadInfo.FIELDS[4], videoUploadInfo.videoId)
        writer.writeString(VideoUploadInfo.FIELDS[5], videoUploadInfo.uploadAddress)
        writer.writeString(VideoUploadInfo.FIELDS[6], videoUploadInfo.uploadAuth)
    }
}
