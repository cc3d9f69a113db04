/*
 * Writes a ChoicesQuery.ChargePortChoice into a ResponseWriter: its typename, name and display,
 * all as strings matched by position against RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class RouteMarshaller(
    private val chargePortChoice: ChoicesQuery.ChargePortChoice,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ChoicesQuery.ChargePortChoice.RESPONSE_FIELDS
        writer.writeString(fields[0], chargePortChoice.__typename)
        writer.writeString(fields[1], chargePortChoice.name)
        writer.writeString(fields[2], chargePortChoice.display)
    }
}
