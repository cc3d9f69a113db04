package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Writes all ad data fields.
 */
class AdDataMarshaller(val data: AdQuery.AdData) : e.j.a.i.s.l {
  override fun a(writer: e.j.a.i.s.r) {
    // Writes follow the order of RESPONSE_FIELDS; enum fields are written as their raw value, or
    // null.
    writer.c(AdQuery.AdData.RESPONSE_FIELDS[0], data.typename)
    writer.c(AdQuery.AdData.RESPONSE_FIELDS[1], data.mediaType?.rawValue)
    writer.c(AdQuery.AdData.RESPONSE_FIELDS[2], data.gotoUrl)
    writer.c(AdQuery.AdData.RESPONSE_FIELDS[3], data.gotoType?.rawValue)
    @Suppress("DEPRECATION")
    writer.a(AdQuery.AdData.RESPONSE_FIELDS[4] as ResponseField.c, data.mediaUrl)
    writer.c(AdQuery.AdData.RESPONSE_FIELDS[5], data.targs)
  }

}
