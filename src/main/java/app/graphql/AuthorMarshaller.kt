package app.graphql

class AuthorMarshaller(
  val `data`: FleaMarketCommentsQuery.NodeReplyTo
) : e.j.a.i.s.l {
  /**
   * Typename is written here; the remaining fields come from the shared fragments marshaller.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(FleaMarketCommentsQuery.NodeReplyTo.FIELDS[0], `data`.__typename)
    ObjectIdMarshaller(`data`.fragments).a(writer)
  }
}
