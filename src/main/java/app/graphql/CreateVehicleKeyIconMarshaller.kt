/*
 * Serializes the icon of a created vehicle key, an Icon type imported from another package, into
 * its type name and its string value.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.CreateVehicleKeyMutation.Icon

/**
 * Writes an Icon using the positions in Icon.RESPONSE_FIELDS: index 0 is the type name and index 1
 * is the value.
 */
class CreateVehicleKeyIconMarshaller(
  private val data: Icon,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(Icon.RESPONSE_FIELDS[0], data.__typename)
    // value goes through writeString, so RESPONSE_FIELDS[1] must be a string field.
    writer.writeString(Icon.RESPONSE_FIELDS[1], data.value)
  }
}
