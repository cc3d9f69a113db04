package app.graphql

class ItemMarshaller16(
  val `data`: DeleteFleaMarketCommentMutation.DeleteFleaMarketComment
) : e.j.a.i.s.l {
  /**
   * Writes fields in FIELDS order: typename first, then the isOk flag.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.FIELDS[0],
        `data`.__typename)
    writer.g(DeleteFleaMarketCommentMutation.DeleteFleaMarketComment.FIELDS[1],
        `data`.isOk)
  }
}
