/*
 * Writes a vehicle-use address as three string fields in FIELDS order: type name, title and
 * subtitle.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemDataMarshaller2(val address: UsingVehicleQuery.Address) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UsingVehicleQuery.Address.FIELDS[0], address.__typename)
        writer.writeString(UsingVehicleQuery.Address.FIELDS[1], address.title)
        writer.writeString(UsingVehicleQuery.Address.FIELDS[2], address.subTitle)
    }
}
