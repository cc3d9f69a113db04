package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class InfoMarshaller(
    private val info: InfoQuery.Info
) : ResponseFieldMarshaller {
    /**
     * The write order follows InfoQuery.Info.RESPONSE_FIELDS indices: typename, captchaToken, then
     * url.
     */
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(InfoQuery.Info.RESPONSE_FIELDS[0], info.typename)
        writer.writeString(InfoQuery.Info.RESPONSE_FIELDS[1], info.captchaToken)
        writer.writeString(InfoQuery.Info.RESPONSE_FIELDS[2], info.url)
    }
}
