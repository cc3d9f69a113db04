/*
 * Writes an ItemQuery.ItemData out as typename, name and display, picking each descriptor by
 * position, so the indexes must match the order of ItemData.fields.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemDataMarshaller3(
  val `data`: ItemQuery.ItemData
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(
		ItemQuery.ItemData.fields[0],
      data.typename
    )
    writer.writeString(
		ItemQuery.ItemData.fields[1],
      data.name
    )
    writer.writeString(
		ItemQuery.ItemData.fields[2],
      data.display
    )
  }
}
