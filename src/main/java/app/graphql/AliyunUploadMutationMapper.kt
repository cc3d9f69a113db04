/*
 * Maps a response reader to AliyunUploadMutation.Data by reading the single root object field and
 * handing its nested parsing to the imported reader object.
 * AliyunUploadMutation.responseFieldMapper returns an instance of this class.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.AliyunUploadMutationDataCompanionInvokeCreateAliyunVideoUploadClosure1x1

class AliyunUploadMutationMapper : ResponseFieldMapper<AliyunUploadMutation.Data> {

    override fun map(responseReader: ResponseReader): AliyunUploadMutation.Data {
        return AliyunUploadMutation.Data(
            responseReader.readObject(
                AliyunUploadMutation.Data.RESPONSE_FIELDS[0],
                AliyunUploadMutationDataCompanionInvokeCreateAliyunVideoUploadClosure1x1
            )
        )
    }
}
