/*
 * Writes a VerifyCaptchaMutation.VerifyCaptcha result as two strings, its typename and
 * validateToken, looked up in the mutation's lowercase fields array.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The mutation result is held in a property named journeyRecord.
 */
class VerifyCaptchaMarshaller(val journeyRecord: VerifyCaptchaMutation.VerifyCaptcha) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 is __typename and index 1 is validateToken, following the fields array.
        val fields = VerifyCaptchaMutation.VerifyCaptcha.fields
        writer.writeString(fields[0], this.journeyRecord.typename)
        writer.writeString(fields[1], this.journeyRecord.validateToken)
    }
}
