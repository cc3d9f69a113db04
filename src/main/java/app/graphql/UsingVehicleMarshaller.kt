/*
 * Writes the top-level UsingVehicleQuery.UsingVehicle. The ids go out as strings and the detail
 * goes through UsingVehicleDetailMarshaller, which nests UsingVehicleDriveStateMarshaller, so
 * together they rebuild the nested response tree.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the four fields in the order of UsingVehicleQuery.UsingVehicle.FIELDS; a null detail writes the field as
 * null instead of a nested object.
 */
class UsingVehicleMarshaller(private val product: UsingVehicleQuery.UsingVehicle) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UsingVehicleQuery.UsingVehicle.FIELDS[0], product.__typename)
        // idS and vin go to indexes 1 and 2; swapping these lines would swap their keys.
        writer.writeString(UsingVehicleQuery.UsingVehicle.FIELDS[1], product.idS)
        writer.writeString(UsingVehicleQuery.UsingVehicle.FIELDS[2], product.vin)
        writer.writeObject(UsingVehicleQuery.UsingVehicle.FIELDS[3], product.detail?.let { UsingVehicleDetailMarshaller(it) })
    }
}
