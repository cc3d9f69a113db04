package app.graphql

import com.taldavan.graphql.VerifyCaptchaMutationDataCompanionInvokeVerifyCaptchaClosure1x1

/**
 * Builds Data from the response; verifyCaptcha is nullable, so a null object yields Data(null).
 */
class VerifyCaptchaMapper : e.j.a.i.s.k<VerifyCaptchaMutation.Data> {
    override fun a(responseReader: e.j.a.i.s.n): VerifyCaptchaMutation.Data =
        VerifyCaptchaMutation.Data(
            responseReader.e(
                VerifyCaptchaMutation.Data.fields[0],
                VerifyCaptchaMutationDataCompanionInvokeVerifyCaptchaClosure1x1
            )
        )
}
