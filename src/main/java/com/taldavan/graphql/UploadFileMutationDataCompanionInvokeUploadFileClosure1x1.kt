/*
 * Builds an UploadFile from a response object by reading the type name and an upload flag. The
 * nested file object in the third field is handed to UploadFileFileUploadReader.
 */
package com.taldavan.graphql

import app.graphql.UploadFile
import com.apollographql.apollo.api.internal.ResponseReader

object UploadFileMutationDataCompanionInvokeUploadFileClosure1x1: Function1<ResponseReader, UploadFile> {
    override fun invoke(reader: ResponseReader): UploadFile {
        val __typename = reader.readString(UploadFile.FIELDS[0])!!
        val isUploaded = reader.readBoolean(UploadFile.FIELDS[1])
        // readObject passes UploadFileFileUploadReader a reader scoped to that field's nested
        // object, and the result may be null.
        val fileUpload = reader.readObject(UploadFile.FIELDS[2], UploadFileFileUploadReader)
        return UploadFile(
                __typename = __typename,
                isUploaded = isUploaded,
                fileUpload = fileUpload
        )
    }
}
