package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes three string fields by index, so ContainerItem.FIELDS order must match typeName, url,
 * wxPath.
 */
class TripleStringMarshaller(val data: ContainerItem) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = ContainerItem.FIELDS
    writer.writeString(fields[0], data.typeName)
    writer.writeString(fields[1], data.url)
    writer.writeString(fields[2], data.wxPath)
  }
}
