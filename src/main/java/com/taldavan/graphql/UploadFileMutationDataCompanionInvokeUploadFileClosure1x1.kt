package com.taldavan.graphql

import app.graphql.UploadFile
import e.j.a.i.s.n

object UploadFileMutationDataCompanionInvokeUploadFileClosure1x1: Function1<n, UploadFile> {
    override fun invoke(reader: n): UploadFile {
        // Only __typename is asserted non-null, so a missing typename throws here while the other
        // fields may come back null.
        val __typename = reader.g(UploadFile.FIELDS[0])!!
        val isUploaded = reader.c(UploadFile.FIELDS[1])
        // The nested upload object is read with its own reader.
        val fileUpload = reader.e(UploadFile.FIELDS[2], UploadFileFileUploadReader)
        return UploadFile(
                __typename = __typename,
                isUploaded = isUploaded,
                fileUpload = fileUpload
        )
    }
}
