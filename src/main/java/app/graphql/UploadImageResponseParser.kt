package app.graphql

import com.taldavan.graphql.UploadImageMutationDataCompanionInvokeUploadImageClosure1x1
import e.j.a.i.s.k
import e.j.a.i.s.n

class UploadImageResponseParser : k<UploadImageMutation.Data> {
    override fun a(responseReader: n): UploadImageMutation.Data {
        // Reads the nullable uploadImage object, handing nested parsing to the closure. A null
        // object produces Data with a null uploadImage.
        val uploadImage: UploadImageMutation.UploadImage? = responseReader.e(
            UploadImageMutation.Data.FIELDS[0],
            UploadImageMutationDataCompanionInvokeUploadImageClosure1x1
        )
        return UploadImageMutation.Data(uploadImage)
    }
}
