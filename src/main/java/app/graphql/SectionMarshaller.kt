package app.graphql

class SectionMarshaller(
  val `data`: UsingVehicleQuery.Detail
) : e.j.a.i.s.l {
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		UsingVehicleQuery.Detail.FIELDS[0],
      data.typename
    )
    // A null driveState is written as a null object.
    writer.f(
		UsingVehicleQuery.Detail.FIELDS[1],
      data.driveState?.let { obj -> UserMarshaller4(obj) }
    )
  }
}
