package app.graphql

import app.graphql.IconQuery.Icon.Companion.FIELDS

class VideoUploadLinkMarshaller(
  public val link: IconQuery.Icon
) : e.j.a.i.s.l {
  /**
   * Indices 0..4 must line up with Icon.FIELDS; the value written is the Icon passed in as link.
   */
  public override fun a(writer: e.j.a.i.s.r) {
    writer.c(FIELDS[0], link.typename)
    writer.c(FIELDS[1], link.objectId)
    writer.c(FIELDS[2], link.check)
    writer.c(FIELDS[3], link.uncheck)
    writer.c(FIELDS[4], link.title)
  }
}
