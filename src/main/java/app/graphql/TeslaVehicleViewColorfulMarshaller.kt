/*
 * Writes one colourful image set of the vehicle view query back to response form as six strings:
 * the type name, then the breakdownRear, airRoof, callRoof, front and normalRear images.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Wraps one colourful set. callRoof at index 3 comes before front at index 4, the reverse of the
 * colourless sets.
 */
class TeslaVehicleViewColorfulMarshaller(
  val `data`: TeslaVehicleViewQuery2.Colorful
) : ResponseFieldMarshaller {
  /**
   * Six string fields are written in FIELDS order, so each index must match its Colorful field.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		TeslaVehicleViewQuery2.Colorful.FIELDS[0],
      data.__typename
    )
    writer.writeString(
		TeslaVehicleViewQuery2.Colorful.FIELDS[1],
      data.breakdownRear
    )
    writer.writeString(
		TeslaVehicleViewQuery2.Colorful.FIELDS[2],
      data.airRoof
    )
    writer.writeString(
		TeslaVehicleViewQuery2.Colorful.FIELDS[3],
      data.callRoof
    )
    writer.writeString(
		TeslaVehicleViewQuery2.Colorful.FIELDS[4],
      data.front
    )
    writer.writeString(
		TeslaVehicleViewQuery2.Colorful.FIELDS[5],
      data.normalRear
    )
  }
}
