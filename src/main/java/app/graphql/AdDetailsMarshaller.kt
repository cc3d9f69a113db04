package app.graphql

import com.apollographql.apollo.api.ResponseField

class AdDetailsMarshaller(
  val `data`: MediaItem
) : e.j.a.i.s.l {
  /**
   * Enum fields are written as their raw string, null when absent; targs goes through the
   * custom-scalar writer, so FIELDS[4] must be a CustomTypeField or the cast throws.
   */
  override fun a(writer: e.j.a.i.s.r) {
    writer.c(MediaItem.FIELDS[0], `data`.__typename)
    writer.c(MediaItem.FIELDS[1], `data`.title)
    writer.c(MediaItem.FIELDS[2], `data`.code)
    writer.c(MediaItem.FIELDS[3], `data`.bourse?.rawValue)
    writer.a(MediaItem.FIELDS[4] as ResponseField.CustomTypeField, `data`.targs)
    writer.c(MediaItem.FIELDS[5], `data`.currency?.rawValue)
    writer.c(MediaItem.FIELDS[6], `data`.mediaType?.rawValue)
    writer.c(MediaItem.FIELDS[7], `data`.gotoUrl)
    writer.c(MediaItem.FIELDS[8], `data`.gotoType?.rawValue)
    writer.f(MediaItem.FIELDS[9], `data`.statistic?.let { StatisticMarshaller(it) })
  }
}
