/*
 * Writes an IconListData entry to a response writer: two strings, two booleans, then objectId,
 * each taken by position from IconListData.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class IconListMarshaller(val data: IconListData) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // If FIELDS is reordered, these indices must move with it, because each value is matched to
    // its key only by position.
    val fields = IconListData.FIELDS
    writer.writeString(fields[0], data.typename)
    writer.writeString(fields[1], data.title)
    writer.writeBoolean(fields[2], data.check)
    writer.writeBoolean(fields[3], data.uncheck)
    writer.writeString(fields[4], data.objectId)
  }
}
