/*
 * Writes the five string fields of a UsingKeyQuery.Icon into a response writer, taking each
 * ResponseField by its index in Icon.FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.UsingKeyQuery.Icon as IconFieldsData

class IconFieldsMarshaller(val data: IconFieldsData) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Values are paired with FIELDS only by position, so the order of that array decides which key
    // receives objectId, check, uncheck and title.
    val fields = IconFieldsData.FIELDS
    writer.writeString(fields[0], data.__typename)
    writer.writeString(fields[1], data.objectId)
    writer.writeString(fields[2], data.check)
    writer.writeString(fields[3], data.uncheck)
    writer.writeString(fields[4], data.title)
  }
}
