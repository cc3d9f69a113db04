/*
 * Writes one VehicleHistoryQuery.Edge, keyed by Edge.FIELDS indexes 0 to 2: its typename and
 * cursor as strings, and its node through VehicleHistoryNodeMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A missing detail is written as a null object rather than skipped, keeping field 2 present.
 */
class VehicleHistoryEdgeMarshaller(private val data: VehicleHistoryQuery.Edge) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val fields = VehicleHistoryQuery.Edge.FIELDS
    writer.writeString(fields[0], data.typename)
    // cursor is non-null in Edge, so it always has a value.
    writer.writeString(fields[1], data.cursor)
    writer.writeObject(fields[2], data.node?.let { VehicleHistoryNodeMarshaller(it) })
  }
}
