package app.graphql

class MediaMarshaller2(
  val `data`: StationCommentsQuery.Edge
) : e.j.a.i.s.l {
  /**
   * Index 2 is the nested node. When node is null, null is written in place of a nested
   * marshaller.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		StationCommentsQuery.Edge.FIELDS[0],
      data.typename
    )
    writer.c(
		StationCommentsQuery.Edge.FIELDS[1],
      data.cursor
    )
    writer.f(
		StationCommentsQuery.Edge.FIELDS[2],
      data.node?.let { obj -> ConfigMarshaller4(obj) }
    )
  }
}
