package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Each nested object is written only through its own marshaller; either may be null independently.
 */
class DualNestedMarshaller(val data: ShareData) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = ShareData.FIELDS
    writer.writeString(fields[0], data.typename)
    writer.writeObject(fields[1], data.shareField?.let { ShareFieldMarshaller(it) })
    writer.writeObject(fields[2], data.nestedFields?.let { ShareSubFieldMarshaller(it) })
  }
}
