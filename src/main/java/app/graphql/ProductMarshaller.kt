package app.graphql

import app.graphql.AdProductsQuery.Media
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a Media in the positional order of Media.RESPONSE_FIELDS; changing the field list means
 * updating every index here.
 */
class ProductMarshaller(
  private val data: Media,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(Media.RESPONSE_FIELDS[0], data.__typename)
    // Enum-typed fields are written as their raw value, and a null enum is written as null.
    writer.writeString(Media.RESPONSE_FIELDS[1], data.gotoType?.rawValue)
    writer.writeString(Media.RESPONSE_FIELDS[2], data.gotoUrl)
    writer.writeString(Media.RESPONSE_FIELDS[3], data.mediaType?.rawValue)
    writer.writeString(Media.RESPONSE_FIELDS[4], data.mediaUrl)
    writer.writeString(Media.RESPONSE_FIELDS[5], data.latestPrice)
    writer.writeString(Media.RESPONSE_FIELDS[6], data.subtitle)
    // targs is a custom scalar, so the field must be cast to CustomTypeField and converted through
    // the registered scalar adapter.
    writer.writeCustom(Media.RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, data.targs)
    writer.writeString(Media.RESPONSE_FIELDS[8], data.title)
    writer.writeString(Media.RESPONSE_FIELDS[9], data.originPrice)
  }
}
