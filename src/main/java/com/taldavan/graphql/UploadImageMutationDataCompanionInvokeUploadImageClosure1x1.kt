/*
 * Builds the UploadImage result of UploadImageMutation by reading the type name and upload flag.
 * The third field's object goes to UploadImageFileUploadReader, which builds the nested file
 * record.
 */
package com.taldavan.graphql

import app.graphql.UploadImageMutation
import app.graphql.UploadImageMutation.UploadImage
import com.apollographql.apollo.api.internal.ResponseReader

object UploadImageMutationDataCompanionInvokeUploadImageClosure1x1: Function1<ResponseReader, UploadImageMutation.UploadImage> {
    override fun invoke(reader: ResponseReader): UploadImageMutation.UploadImage {
        val __typename = reader.readString(UploadImage.FIELDS[0])!!
        // isUploaded is read as a nullable boolean and passed on unchanged.
        val isUploaded = reader.readBoolean(UploadImage.FIELDS[1])
        val fileUpload = reader.readObject(UploadImage.FIELDS[2], UploadImageFileUploadReader)
        return UploadImage(
                __typename = __typename,
                isUploaded = isUploaded,
                fileUpload = fileUpload
        )
    }
}
