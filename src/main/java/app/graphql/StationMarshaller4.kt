package app.graphql

class StationMarshaller4(
  val `data`: VehicleOperationChoicesQuery.VehicleOperationChoice
) : e.j.a.i.s.l {
  /**
   * Note that display comes before name here, the reverse of ItemDataMarshaller3.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		VehicleOperationChoicesQuery.VehicleOperationChoice.FIELDS[0],
      data.typename
    )
    writer.c(
		VehicleOperationChoicesQuery.VehicleOperationChoice.FIELDS[1],
      data.display
    )
    writer.c(
		VehicleOperationChoicesQuery.VehicleOperationChoice.FIELDS[2],
      data.name
    )
  }
}
