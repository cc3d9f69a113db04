/*
 * Builds VerifyCaptchaMutation.Data from a response reader by reading its one verifyCaptcha object
 * field.
 */
package app.graphql

import com.taldavan.graphql.VerifyCaptchaMutationDataCompanionInvokeVerifyCaptchaClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VerifyCaptchaMapper : ResponseFieldMapper<VerifyCaptchaMutation.Data> {
    /**
     * Reads the field described by Data.fields[0], using
     * VerifyCaptchaMutationDataCompanionInvokeVerifyCaptchaClosure1x1 as the nested reader.
     */
    override fun map(responseReader: ResponseReader): VerifyCaptchaMutation.Data =
        VerifyCaptchaMutation.Data(
            responseReader.readObject(
                VerifyCaptchaMutation.Data.fields[0],
                VerifyCaptchaMutationDataCompanionInvokeVerifyCaptchaClosure1x1
            )
        )
}
