package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes all ad data fields.
 */
class AdDataMarshaller(val data: AdQuery.AdData) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Writes follow the order of RESPONSE_FIELDS; enum fields are written as their raw value, or
    // null.
    writer.writeString(AdQuery.AdData.RESPONSE_FIELDS[0], data.typename)
    writer.writeString(AdQuery.AdData.RESPONSE_FIELDS[1], data.mediaType?.rawValue)
    writer.writeString(AdQuery.AdData.RESPONSE_FIELDS[2], data.gotoUrl)
    writer.writeString(AdQuery.AdData.RESPONSE_FIELDS[3], data.gotoType?.rawValue)
    @Suppress("DEPRECATION")
    writer.writeCustom(AdQuery.AdData.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, data.mediaUrl)
    writer.writeString(AdQuery.AdData.RESPONSE_FIELDS[5], data.targs)
  }

}
