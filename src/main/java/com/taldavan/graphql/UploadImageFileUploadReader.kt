/*
 * Builds the FileUpload nested in UploadImageMutation from a response object by reading three
 * string fields by index into FileUpload.FIELDS.
 */
package com.taldavan.graphql

import app.graphql.UploadImageMutation
import app.graphql.UploadImageMutation.FileUpload
import com.apollographql.apollo.api.internal.ResponseReader

object UploadImageFileUploadReader: Function1<ResponseReader, UploadImageMutation.FileUpload> {
    override fun invoke(reader: ResponseReader): UploadImageMutation.FileUpload {
        // Only the type name is forced non-null, so !! throws if it is missing; fileUrl and
        // fileObjectId stay nullable.
        val __typename = reader.readString(FileUpload.FIELDS[0])!!
        val fileUrl = reader.readString(FileUpload.FIELDS[1])
        val fileObjectId = reader.readString(FileUpload.FIELDS[2])
        return FileUpload(
                __typename = __typename,
                fileUrl = fileUrl,
                fileObjectId = fileObjectId
        )
    }
}
