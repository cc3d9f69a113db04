/*
 * Writes a CreateVehicleKeyField into a response writer: its typename, then its vehicleKey as a
 * nested object whose writing is delegated to VehicleKeyMarshaller.
 */
package app.graphql

import com.taldavan.graphql.CreateVehicleKeyMutation
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CreateVehicleKeyMarshaller(
    val data: CreateVehicleKeyMutation.CreateVehicleKeyField
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CreateVehicleKeyMutation.CreateVehicleKeyField.FIELDS
        writer.writeString(
            fields[0],
            data.typename
        )
        // A null vehicleKey gives a null marshaller, so no VehicleKeyMarshaller is built in that
        // case.
        writer.writeObject(
            fields[1],
            data.vehicleKey
                ?.let { VehicleKeyMarshaller(it) }
        )
    }
}
