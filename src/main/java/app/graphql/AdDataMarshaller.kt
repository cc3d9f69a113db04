/*
 * Serializes a PopupAdQuery.Media into an Apollo ResponseWriter. Each property is paired with the
 * PopupAdQuery.Media.FIELDS entry at a fixed index, so the indexes here must follow that array's
 * order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes all ad data fields.
 */
class AdDataMarshaller(val data: PopupAdQuery.Media) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(PopupAdQuery.Media.FIELDS[0], data.__typename)
    writer.writeString(PopupAdQuery.Media.FIELDS[1], data.mediaType?.rawValue)
    writer.writeString(PopupAdQuery.Media.FIELDS[2], data.gotoUrl)
    writer.writeString(PopupAdQuery.Media.FIELDS[3], data.gotoType?.rawValue)
    // Enum properties are written as their rawValue, or null when the enum is null. targs is a
    // custom scalar, so its field is cast to CustomTypeField for writeCustom.
    @Suppress("DEPRECATION")
    writer.writeCustom(PopupAdQuery.Media.FIELDS[4] as ResponseField.CustomTypeField, data.targs)
    writer.writeString(PopupAdQuery.Media.FIELDS[5], data.mediaUrl)
    writer.writeString(PopupAdQuery.Media.FIELDS[6], data.id)
  }

}
