/*
 * Builds a FileUpload from a response object by reading its three fields by index into
 * FileUpload.fields.
 */
package com.taldavan.graphql

import app.graphql.FileUpload
import com.apollographql.apollo.api.internal.ResponseReader

object UploadFileFileUploadReader: Function1<ResponseReader, FileUpload> {
    override fun invoke(reader: ResponseReader): FileUpload {
        // Only the type name is required, and !! throws if it is null; fileUrl and fileObjectId
        // may stay null.
        val __typename = reader.readString(FileUpload.fields[0])!!
        val fileUrl = reader.readString(FileUpload.fields[1])
        val fileObjectId = reader.readString(FileUpload.fields[2])
        return FileUpload(
                __typename = __typename,
                fileUrl = fileUrl,
                fileObjectId = fileObjectId
        )
    }
}
