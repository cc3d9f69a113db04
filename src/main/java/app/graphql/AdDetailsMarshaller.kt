/*
 * Writes a MediaItem back out through a ResponseWriter, one field at a time in the index order of
 * MediaItem.FIELDS. Enum-like values are written as their rawValue strings, and the nested
 * statistic object goes to StatisticMarshaller2.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class AdDetailsMarshaller(
  val `data`: MediaItem
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(MediaItem.FIELDS[0], `data`.typename)
    writer.writeString(MediaItem.FIELDS[1], `data`.title)
    writer.writeString(MediaItem.FIELDS[2], `data`.code)
    writer.writeString(MediaItem.FIELDS[3], `data`.bourse?.rawValue)
    // Throws ClassCastException unless FIELDS[4] was built as a custom-type field.
    writer.writeCustom(MediaItem.FIELDS[4] as ResponseField.CustomTypeField, `data`.targs)
    writer.writeString(MediaItem.FIELDS[5], `data`.currency?.rawValue)
    writer.writeString(MediaItem.FIELDS[6], `data`.mediaType?.rawValue)
    writer.writeString(MediaItem.FIELDS[7], `data`.gotoUrl)
    writer.writeString(MediaItem.FIELDS[8], `data`.gotoType?.rawValue)
    // A null statistic passes a null marshaller, so no nested object is marshalled.
    writer.writeObject(MediaItem.FIELDS[9], `data`.statistic?.let { StatisticMarshaller2(it) })
  }
}
