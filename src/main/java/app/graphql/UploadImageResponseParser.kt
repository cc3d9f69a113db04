/*
 * Turns the reader over an UploadImage reply into UploadImageMutation.Data, reading its only
 * object field with the descriptor at Data.FIELDS[0].
 */
package app.graphql

import com.taldavan.graphql.UploadImageMutationDataCompanionInvokeUploadImageClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UploadImageResponseParser : ResponseFieldMapper<UploadImageMutation.Data> {
    override fun map(responseReader: ResponseReader): UploadImageMutation.Data {
        // The closure builds the nested UploadImage, and the result is null when the response
        // holds no such object.
        val uploadImage: UploadImageMutation.UploadImage? = responseReader.readObject(
            UploadImageMutation.Data.FIELDS[0],
            UploadImageMutationDataCompanionInvokeUploadImageClosure1x1
        )
        return UploadImageMutation.Data(uploadImage)
    }
}
