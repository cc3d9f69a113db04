package app.graphql

class SummaryMarshaller(
  val `data`: GetShareKeyInfoMutation.ShareVehicleKey
) : e.j.a.i.s.l {
  /**
   * Writes three string fields by index; indices must follow the FIELDS array order.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[0], `data`.__typename)
    writer.c(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[1], `data`.vin)
    writer.c(GetShareKeyInfoMutation.ShareVehicleKey.FIELDS[2], `data`.wxaCodeUrl)
  }
}
