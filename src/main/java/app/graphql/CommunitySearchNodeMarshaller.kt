/*
 * Serializes a CommunitySearchQuery node, imported as NodeQuery, in two steps: its own type name,
 * then its fragments through CommunitySearchNodeFragmentsMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunitySearchQuery as NodeQuery

class CommunitySearchNodeMarshaller(
  val data: NodeQuery.Node
) : ResponseFieldMarshaller {
  /**
   * The type name is written first at index 0, then the fragment fields are written to the same
   * writer.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(NodeQuery.Node.RESPONSE_FIELDS[0], data.__typename)
    // Calling marshal directly rather than going through writeObject keeps the fragment fields in
    // this node instead of a nested object.
    CommunitySearchNodeFragmentsMarshaller(data.fragments).marshal(writer)
  }
}
