/*
 * Writes the comment that a reply points to, as its type name followed by the fields of its
 * object-id fragment.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class FleaMarketCommentsNodeReplyToMarshaller(
  val `data`: FleaMarketCommentsQuery.NodeReplyTo
) : ResponseFieldMarshaller {
  /**
   * Typename is written here; the remaining fields come from the shared fragments marshaller.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(FleaMarketCommentsQuery.NodeReplyTo.FIELDS[0], `data`.__typename)
    // ObjectIdMarshaller writes directly into the same writer, so its fields sit beside the type
    // name at this level instead of being nested.
    ObjectIdMarshaller(`data`.fragments).marshal(writer)
  }
}
