/*
 * Serializes a BannerAdQuery.Media into a response writer, pairing each property with the FIELDS
 * entry at the same index.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AdMarshaller2(val media: BannerAdQuery.Media) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(BannerAdQuery.Media.FIELDS[0], media.__typename)
    // A null enum writes null rather than a raw value.
    writer.writeString(BannerAdQuery.Media.FIELDS[1], media.gotoType?.rawValue)
    writer.writeString(BannerAdQuery.Media.FIELDS[2], media.gotoUrl)
    writer.writeString(BannerAdQuery.Media.FIELDS[3], media.mediaType?.rawValue)
    writer.writeString(BannerAdQuery.Media.FIELDS[4], media.mediaUrl)
    // Throws ClassCastException if FIELDS[5] is not a custom-type field.
    writer.writeCustom(BannerAdQuery.Media.FIELDS[5] as ResponseField.CustomTypeField, media.targs)
  }
}
