/*
 * Writes an OrderCity into a response writer: its __typename, then two nested objects, each
 * through its own marshaller, where a null chargerData or responseSummary is written as a null
 * object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ConfigMarshaller(val data: OrderCity) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        OrderCity.FIELDS.let { _FIELDS ->
            writer.writeString(_FIELDS[0], data.__typename)
            writer.writeObject(_FIELDS[1], data.chargerData?.let { TeslaVehicleViewColorfulMarshaller(it) })
            writer.writeObject(_FIELDS[2], data.responseSummary?.let { SummaryMarshaller2(it) })
        }
    }
}
