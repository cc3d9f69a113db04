/*
 * Writes an image upload result into a ResponseWriter as three string fields: type name, file URL
 * and file object id.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.UploadImageMutation.FileUpload as ThreeFieldPayload

/**
 * The three values pair with TwoFieldPayload's sibling fields by index, so the field order must
 * match the payload's responseFields.
 */
class FileUploadMarshaller(private val group: ThreeFieldPayload) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ThreeFieldPayload.FIELDS
        // with makes writer the receiver for all three writes; each write takes its value from
        // group and its key from the FIELDS entry at the same index.
        with(writer) {
            this?.writeString(fields[0], group.__typename)
            this?.writeString(fields[1], group.fileUrl)
            this?.writeString(fields[2], group.fileObjectId)
        }
    }
}
