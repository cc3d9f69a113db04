/*
 * Turns a response reader into UpdateMobilePhoneBySmsMutation.Data by reading the single nullable
 * updateMobilePhoneBySms object at FIELDS[0];
 * UpdateMobilePhoneBySmsMutationDataCompanionInvokeUpdateMobilePhoneBySmsClosure1x1 reads that
 * object's own fields. The mapper keeps no state between calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.UpdateMobilePhoneBySmsMutationDataCompanionInvokeUpdateMobilePhoneBySmsClosure1x1

class UpdateMobilePhoneBySmsDataMapper : ResponseFieldMapper<UpdateMobilePhoneBySmsMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateMobilePhoneBySmsMutation.Data {
        return UpdateMobilePhoneBySmsMutation.Data(updateMobilePhoneBySms = responseReader.readObject(UpdateMobilePhoneBySmsMutation.Data.FIELDS[0], UpdateMobilePhoneBySmsMutationDataCompanionInvokeUpdateMobilePhoneBySmsClosure1x1))
    }
}
