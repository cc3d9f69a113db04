/*
 * Writes a CreateVehicleKeyMutation.VehicleKey into a ResponseWriter as nine fields, in FIELDS
 * order 0 to 8. These are strings, two integer second counts, a nested icon object and an
 * operations list. Each value goes to the ResponseField at the same index, so FIELDS and these
 * calls must stay in the same order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CreateVehicleKeyMutation
import com.taldavan.graphql.UsingKeyQueryUserKeyMarshallerClosure1x1

class VehicleKeyMarshaller(val data: CreateVehicleKeyMutation.VehicleKey): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[0], data.typename)
        // defaultExpireSeconds and expireSeconds go to indices 1 and 2 as ints. Swapping their
        // FIELDS entries would swap the two values in the output.
        writer.writeInt(CreateVehicleKeyMutation.VehicleKey.FIELDS[1], data.defaultExpireSeconds)
        writer.writeInt(CreateVehicleKeyMutation.VehicleKey.FIELDS[2], data.expireSeconds)
        // A null icon is written as a null object; otherwise the nested CreateVehicleKeyIconMarshaller writes its
        // fields.
        writer.writeObject(CreateVehicleKeyMutation.VehicleKey.FIELDS[3], data.icon?.let( :: CreateVehicleKeyIconMarshaller ))
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[4], data.mobilePhoneNumber)
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[5], data.note)
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[6], data.objectId)
        // The operations list is written at index 7, and the imported closure writes each element
        // to the list item writer.
        writer.writeList(CreateVehicleKeyMutation.VehicleKey.FIELDS[7], data.operations, UsingKeyQueryUserKeyMarshallerClosure1x1)
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[8], data.vin)
    }
}
