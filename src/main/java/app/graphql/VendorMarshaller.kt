package app.graphql

class VendorMarshaller(
  val `data`: TaldaVanToolsQuery.SubTitleRichText
) : e.j.a.i.s.l {
  /**
   * Writes typename, color and value by index in FIELDS order.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(
		TaldaVanToolsQuery.SubTitleRichText.FIELDS[0],
      data.typename
    )
    writer.c(
		TaldaVanToolsQuery.SubTitleRichText.FIELDS[1],
      data.color
    )
    writer.c(
		TaldaVanToolsQuery.SubTitleRichText.FIELDS[2],
      data.value
    )
  }
}
