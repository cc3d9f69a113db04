/*
 * Writes a RequestCaptchaMutation.Info value back out as response fields, one string per
 * RESPONSE_FIELDS entry.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds a single Info value, and each marshal call writes the same three strings from it.
 */
class InfoMarshaller(
    private val info: RequestCaptchaMutation.Info
) : ResponseFieldMarshaller {
    /**
     * The write order follows RequestCaptchaMutation.Info.RESPONSE_FIELDS indices: typename, captchaToken, then
     * url.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RequestCaptchaMutation.Info.RESPONSE_FIELDS[0], info.typename)
        writer.writeString(RequestCaptchaMutation.Info.RESPONSE_FIELDS[1], info.captchaToken)
        writer.writeString(RequestCaptchaMutation.Info.RESPONSE_FIELDS[2], info.url)
    }
}
