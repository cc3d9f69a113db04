/*
 * Serializes the AliyunUploadMutation.AliyunVideoUpload result, imported under the shorter name
 * VideoUploadInfo, back into a ResponseWriter as seven fields: ids, a nested user, a channel value
 * and the upload address and auth strings.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.AliyunUploadMutation.AliyunVideoUpload as VideoUploadInfo

/**
 * Field writes follow VideoUploadInfo.RESPONSE_FIELDS index by index; reordering the array without these
 * calls would write values under the wrong keys.
 */
class VideoUploadMarshaller(val videoUploadInfo: VideoUploadInfo) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(VideoUploadInfo.RESPONSE_FIELDS[0], videoUploadInfo.__typename)
        writer.writeString(VideoUploadInfo.RESPONSE_FIELDS[1], videoUploadInfo.objectId)
        // The user is written as a nested object: null stays a null object, otherwise
        // AliyunUploadUserMarshaller writes its fields.
        writer.writeObject(VideoUploadInfo.RESPONSE_FIELDS[2], videoUploadInfo.user?.let { AliyunUploadUserMarshaller(it) })
        // The channel goes out as its rawValue string, or as null when it is unset.
        writer.writeString(VideoUploadInfo.RESPONSE_FIELDS[3], videoUploadInfo.channel?.rawValue)
        writer.writeString(VideoUploadInfo.RESPONSE_FIELDS[4], videoUploadInfo.videoId)
        writer.writeString(VideoUploadInfo.RESPONSE_FIELDS[5], videoUploadInfo.uploadAddress)
        writer.writeString(VideoUploadInfo.RESPONSE_FIELDS[6], videoUploadInfo.uploadAuth)
    }
}
