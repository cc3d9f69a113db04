/*
 * Serializes the payload of the video upload creation mutation, writing the type name and then
 * handing the nested upload object to VideoUploadMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Uses RESPONSE_FIELDS rather than FIELDS; a nested upload object is written as null when absent.
 */
class CreateAliyunVideoUploadMarshaller(
    private val createAliyunVideoUpload: AliyunUploadMutation.CreateAliyunVideoUpload,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = AliyunUploadMutation.CreateAliyunVideoUpload.RESPONSE_FIELDS
        writer.writeString(fields[0], createAliyunVideoUpload.__typename)
        // VideoUploadMarshaller is created only for a non-null upload, so it never has to handle
        // null itself.
        writer.writeObject(fields[1], createAliyunVideoUpload.aliyunVideoUpload?.let { VideoUploadMarshaller(it) })
    }
}
