/*
 * Writes a refresh-order wheels object: its typename, then colorful and colorless as nested
 * objects, each through its own marshaller or as null when absent, with fields picked by position.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class RefreshWheelsMarshaller(private val data: RefreshVehicleOrderQuery.Wheels) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val data2 = RefreshVehicleOrderQuery.Wheels.RESPONSE_FIELDS
        writer.writeString(data2[0], data.__typename)
        writer.writeObject(data2[1], data.colorful?.let { RefreshVehicleOrderColorfulMarshaller(it) })
        writer.writeObject(data2[2], data.colorless?.let { RefreshVehicleOrderColorlessMarshaller(it) })
    }
}
