package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CreateVehicleKeyMutation
import com.taldavan.graphql.CreateVehicleKeyMutationVehicleKeyMarshallerClosure1x1

/**
 * Writes a VehicleKey back out. Each value lines up with VehicleKey.FIELDS by index, 0 through 8,
 * so adding or reordering fields means changing both together.
 */
class VehicleKeyMarshaller(val data: CreateVehicleKeyMutation.VehicleKey): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[0], data.typename)
        writer.writeInt(CreateVehicleKeyMutation.VehicleKey.FIELDS[1], data.objectId)
        writer.writeInt(CreateVehicleKeyMutation.VehicleKey.FIELDS[2], data.name)
        // A null icon is written as a null object; otherwise the nested IconMarshaller writes its
        // fields.
        writer.writeObject(CreateVehicleKeyMutation.VehicleKey.FIELDS[3], data.icon?.let( :: IconMarshaller ))
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[4], data.status)
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[5], data.type)
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[6], data.model)
        // Each tag is written by the shared list closure, which turns every element into a list
        // item.
        writer.writeList(CreateVehicleKeyMutation.VehicleKey.FIELDS[7], data.tags, CreateVehicleKeyMutationVehicleKeyMarshallerClosure1x1)
        writer.writeString(CreateVehicleKeyMutation.VehicleKey.FIELDS[8], data.createdAt)
    }
}
