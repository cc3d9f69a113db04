/*
 * Serializes DeleteKeyMutation.UpdateVehicleKey by writing its typename and the nested vehicleKey
 * through an inline marshaller built with the lambda form of ResponseFieldMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null vehicleKey is written as a null object instead of invoking VehicleKeyMarshaller.
 */
class UpdateVehicleKeyMarshaller(val data: DeleteKeyMutation.UpdateVehicleKey) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = DeleteKeyMutation.UpdateVehicleKey.FIELDS
		writer.writeString(fieldArr[0], data.`__typename`)
		// The inline marshaller writes only the VehicleKey typename and objectId, at
		// VehicleKey.FIELDS indexes 0 and 1.
		writer.writeObject(fieldArr[1], data.vehicleKey?.let { key ->
			ResponseFieldMarshaller { w ->
				w.writeString(DeleteKeyMutation.VehicleKey.FIELDS[0], key.__typename)
				w.writeString(DeleteKeyMutation.VehicleKey.FIELDS[1], key.objectId)
			}
		})
	}
}
