package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Writes all ad fields.
 */
class AdFieldsMarshaller2(val data: AdFields) : e.j.a.i.s.l {
  override fun a(writer: e.j.a.i.s.r) {
    // Field order differs from AdDataMarshaller, so the indexes here refer to
    // AdFields.RESPONSE_FIELDS only.
    writer.c(AdFields.RESPONSE_FIELDS[0], data.typename)
    writer.c(AdFields.RESPONSE_FIELDS[1], data.gotoType?.rawValue)
    writer.c(AdFields.RESPONSE_FIELDS[2], data.gotoUrl)
    writer.c(AdFields.RESPONSE_FIELDS[3], data.mediaType?.rawValue)
    writer.c(AdFields.RESPONSE_FIELDS[4], data.mediaUrl)
    @Suppress("DEPRECATION")
    writer.a(AdFields.RESPONSE_FIELDS[5] as ResponseField.c, data.targs)
  }

}
