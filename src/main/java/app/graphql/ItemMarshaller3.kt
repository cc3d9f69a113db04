/*
 * Writes the RevokeTeslaAuthQuery.TeslaAuth result, its __typename and revokeUrl, into a response
 * writer using the first two entries of TeslaAuth.responseFields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller3(val data: RevokeTeslaAuthQuery.TeslaAuth) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        RevokeTeslaAuthQuery.TeslaAuth.responseFields.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            writer.writeString(_FIELDS[1], data.revokeUrl)
        }
    }
}
