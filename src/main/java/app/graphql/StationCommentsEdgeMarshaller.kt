/*
 * Writes one edge of a station comments page back to response form: its type name, its cursor
 * string and the comment node object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Wraps one edge. Each call to marshal writes the same three fields again.
 */
class StationCommentsEdgeMarshaller(
  val `data`: StationCommentsQuery.Edge
) : ResponseFieldMarshaller {
  /**
   * Index 2 is the nested node. When node is null, null is written in place of a nested
   * marshaller.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		StationCommentsQuery.Edge.FIELDS[0],
      data.__typename
    )
    writer.writeString(
		StationCommentsQuery.Edge.FIELDS[1],
      data.cursor
    )
    writer.writeObject(
		StationCommentsQuery.Edge.FIELDS[2],
      data.node?.let { obj -> ConfigMarshaller4(obj) }
    )
  }
}
