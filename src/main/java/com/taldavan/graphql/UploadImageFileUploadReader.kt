package com.taldavan.graphql

import app.graphql.UploadImageMutation
import app.graphql.UploadImageMutation.FileUpload
import e.j.a.i.s.n

object UploadImageFileUploadReader: Function1<n, UploadImageMutation.FileUpload> {
    /**
     * Reads fields by their position in FIELDS, so index order here must match the FIELDS
     * declaration order.
     */
    override fun invoke(reader: n): UploadImageMutation.FileUpload {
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
