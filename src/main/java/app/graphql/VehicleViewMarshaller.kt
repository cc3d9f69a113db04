package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

class ItemMarshaller17(val data: TeslaVehicleViewQuery.VehicleView) : l{
	override fun a(writer: r) {
		val fieldArr = TeslaVehicleViewQuery.VehicleView.FIELDS
		val responseField = fieldArr[0]
		writer.c(responseField, data.`__typename`)
		writer.c(fieldArr[1], data.imageUrl)
	}
}
