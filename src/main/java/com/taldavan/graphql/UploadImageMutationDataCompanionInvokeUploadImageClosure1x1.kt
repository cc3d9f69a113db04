package com.taldavan.graphql

import app.graphql.UploadImageMutation
import app.graphql.UploadImageMutation.UploadImage
import e.j.a.i.s.n

object UploadImageMutationDataCompanionInvokeUploadImageClosure1x1: Function1<n, UploadImageMutation.UploadImage> {
    /**
     * Same shape as the UploadFile reader, but produces the UploadImageMutation types, so the two
     * must not be swapped.
     */
    override fun invoke(reader: n): UploadImageMutation.UploadImage {
        val __typename = reader.g(UploadImage.FIELDS[0])!!
        val isUploaded = reader.c(UploadImage.FIELDS[1])
        // Uses the image-specific nested reader so the result type matches UploadImage.
        val fileUpload = reader.e(UploadImage.FIELDS[2], UploadImageFileUploadReader)
        return UploadImage(
                __typename = __typename,
                isUploaded = isUploaded,
                fileUpload = fileUpload
        )
    }
}
