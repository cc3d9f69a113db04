package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only typename is written directly; remaining fields come from the fragments marshaller sharing
 * the same writer.
 */
class MediaBlockMarshaller(val block: ReplyToQuery.ReplyTo) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(ReplyToQuery.ReplyTo.RESPONSE_FIELDS[0], block.typename)
    block.fragments.marshaller().a(writer)
  }
}
