/*
 * Writes an ObjectData to a response writer: its typename first, then its nested object, which
 * ObjectFieldMarshaller writes.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NestedObjectMarshaller4(val data: ObjectData) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = ObjectData.FIELDS
    writer.writeString(fields[0], data.typename)
    // A null objectField is written as a null object, and no marshaller is created for it.
    writer.writeObject(fields[1], data.objectField?.let { ObjectFieldMarshaller(it) })
  }
}
