package app.graphql

class ItemDataMarshaller3(
  val `data`: ItemQuery.ItemData
) : e.j.a.i.s.l {
  /**
   * Writes in the same order as ItemData.fields, with each value paired to its index.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		ItemQuery.ItemData.fields[0],
      data.typename
    )
    writer.c(
		ItemQuery.ItemData.fields[1],
      data.name
    )
    writer.c(
		ItemQuery.ItemData.fields[2],
      data.display
    )
  }
}
