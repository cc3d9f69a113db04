package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Only typename is written directly; remaining fields come from the fragments marshaller sharing
 * the same writer.
 */
class MediaBlockMarshaller(val block: ReplyToQuery.ReplyTo) : l {

  override fun a(writer: r) {
    writer.c(ReplyToQuery.ReplyTo.RESPONSE_FIELDS[0], block.typename)
    block.fragments.marshaller().a(writer)
  }
}
