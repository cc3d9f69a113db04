package app.graphql

class ChargerDataMarshaller(
  val `data`: TeslaVehicleViewQuery2.Colorful
) : e.j.a.i.s.l {
  /**
   * Six string fields are written in FIELDS order, so each index must match its Colorful field.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		TeslaVehicleViewQuery2.Colorful.FIELDS[0],
      data.typename
    )
    writer.c(
		TeslaVehicleViewQuery2.Colorful.FIELDS[1],
      data.breakdownRear
    )
    writer.c(
		TeslaVehicleViewQuery2.Colorful.FIELDS[2],
      data.airRoof
    )
    writer.c(
		TeslaVehicleViewQuery2.Colorful.FIELDS[3],
      data.callRoof
    )
    writer.c(
		TeslaVehicleViewQuery2.Colorful.FIELDS[4],
      data.front
    )
    writer.c(
		TeslaVehicleViewQuery2.Colorful.FIELDS[5],
      data.normalRear
    )
  }
}
