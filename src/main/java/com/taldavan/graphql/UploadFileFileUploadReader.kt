package com.taldavan.graphql

import app.graphql.FileUpload
import e.j.a.i.s.n

object UploadFileFileUploadReader: Function1<n, FileUpload> {
    /**
     * Builds a FileUpload from one response object; __typename must be present, while url and
     * object id may be null.
     */
    override fun invoke(reader: n): FileUpload {
        val __typename = reader.g(FileUpload.FIELDS[0])!!
        val fileUrl = reader.g(FileUpload.FIELDS[1])
        val fileObjectId = reader.g(FileUpload.FIELDS[2])
        return FileUpload(
                __typename = __typename,
                fileUrl = fileUrl,
                fileObjectId = fileObjectId
        )
    }
}
