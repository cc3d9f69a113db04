/*
 * Writes a FleaMarketQuery.FleaMarketLocation back to a response writer as three strings:
 * typename, address and district. Each value is paired by index with that class's RESPONSE_FIELDS,
 * so the order there must match.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FleaMarketLocationMarshaller(val location: FleaMarketQuery.FleaMarketLocation) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = FleaMarketQuery.FleaMarketLocation.RESPONSE_FIELDS
        writer.writeString(fields[0], location.typename)
        writer.writeString(fields[1], location.address)
        writer.writeString(fields[2], location.district)
    }
}
