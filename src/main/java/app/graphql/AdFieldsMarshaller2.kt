/*
 * Serializes a MediaFragment into an Apollo ResponseWriter, writing one property per
 * MediaFragment.RESPONSE_FIELDS entry. Unlike AdDataMarshaller, it writes no id field and stops at
 * index 5.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes all ad fields.
 */
class AdFieldsMarshaller2(val data: MediaFragment) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Field order differs from AdDataMarshaller, so the indexes here refer to
    // MediaFragment.RESPONSE_FIELDS only.
    writer.writeString(MediaFragment.RESPONSE_FIELDS[0], data.typename)
    writer.writeString(MediaFragment.RESPONSE_FIELDS[1], data.gotoType?.rawValue)
    writer.writeString(MediaFragment.RESPONSE_FIELDS[2], data.gotoUrl)
    writer.writeString(MediaFragment.RESPONSE_FIELDS[3], data.mediaType?.rawValue)
    writer.writeString(MediaFragment.RESPONSE_FIELDS[4], data.mediaUrl)
    // writeCustom needs a CustomTypeField, and this cast throws ClassCastException if
    // RESPONSE_FIELDS[5] is ever declared as a different field kind.
    @Suppress("DEPRECATION")
    writer.writeCustom(MediaFragment.RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, data.targs)
  }

}
