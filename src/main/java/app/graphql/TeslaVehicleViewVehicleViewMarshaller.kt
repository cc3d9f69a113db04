/*
 * Writes a TeslaVehicleViewQuery.VehicleView to an Apollo ResponseWriter as two strings, typename
 * at FIELDS index 0 and imageUrl at index 1.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TeslaVehicleViewVehicleViewMarshaller(val data: TeslaVehicleViewQuery.VehicleView) : ResponseFieldMarshaller{
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = TeslaVehicleViewQuery.VehicleView.FIELDS
		val responseField = fieldArr[0]
		writer.writeString(responseField, data.typename)
		writer.writeString(fieldArr[1], data.imageUrl)
	}
}
