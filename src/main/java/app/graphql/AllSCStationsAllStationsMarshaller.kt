/*
 * Writes one AllSCStationsQuery.AllStations value back to a ResponseWriter, the reverse of reading
 * it. typename, url, updatedAt, count and encryptKey each go to the field at the same index of the
 * query's field list.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The marshaller only reads data, so marshal gives the same output each time it is called.
 */
class AllSCStationsAllStationsMarshaller(
    val data: AllSCStationsQuery.AllStations
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The five writes below follow the order of AllStations.FIELDS, and count is the only
        // integer written.
        val fields = AllSCStationsQuery.AllStations.fields
        writer.writeString(
            fields[0],
            data.typename
        )
        writer.writeString(
            fields[1],
            data.url
        )
        writer.writeString(
            fields[2],
            data.updatedAt
        )
        // count is written as an integer field; the other four values are strings.
        writer.writeInt(
            fields[3],
            data.count
        )
        writer.writeString(
            fields[4],
            data.encryptKey
        )
    }
}
