package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * A null vehicleKey is written as a null object instead of invoking VehicleKeyMarshaller.
 */
class ResultMarshaller2(val data: DeleteKeyMutation.UpdateVehicleKey) : l {
	override fun a(writer: r) {
		val fieldArr = DeleteKeyMutation.UpdateVehicleKey.FIELDS
		writer.c(fieldArr[0], data.`__typename`)
		writer.f(fieldArr[1], data.vehicleKey?.let { VehicleKeyMarshaller(it) })
	}
}
