/*
 * Writes a StationsQuery.Station as four strings, in RESPONSE_FIELDS order. geoPoint and acPile
 * are also written with writeString, so their values must be strings here.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NodeMarshaller4(val data: StationsQuery.Station): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(StationsQuery.Station.RESPONSE_FIELDS[0], data.typename)
        writer.writeString(StationsQuery.Station.RESPONSE_FIELDS[1], data.address)
        writer.writeString(StationsQuery.Station.RESPONSE_FIELDS[2], data.geoPoint)
        writer.writeString(StationsQuery.Station.RESPONSE_FIELDS[3], data.acPile)
    }
}
