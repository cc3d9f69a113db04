/*
 * Writes a TypenameListData's typename and items values to a response writer, matching each one by
 * position to TypenameListData.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TypenameListMarshaller(val data: TypenameListData) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = TypenameListData.FIELDS
    writer.writeString(fields[0], data.typename)
    writer.writeBoolean(fields[1], data.items)
  }
}
