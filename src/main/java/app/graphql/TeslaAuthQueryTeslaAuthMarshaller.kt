/*
 * Writes the auth record of the auth query back to response form: the type name at index 0 and the
 * access token string at index 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the two TeslaAuth fields in FIELDS order.
 */
class TeslaAuthQueryTeslaAuthMarshaller(val data: TeslaAuthQuery.TeslaAuth) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(TeslaAuthQuery.TeslaAuth.FIELDS[0], data.__typename)
        writer.writeString(TeslaAuthQuery.TeslaAuth.FIELDS[1], data.accessToken)
    }

}
