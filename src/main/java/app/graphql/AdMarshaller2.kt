package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Enum fields write their raw string, or null when the enum is absent.
 */
class AdMarshaller2(val media: AdMediaQuery.Media) : l {

  override fun a(writer: r) {
    writer.c(AdMediaQuery.Media.FIELDS[0], media.typename)
    writer.c(AdMediaQuery.Media.FIELDS[1], media.gotoType?.rawValue)
    writer.c(AdMediaQuery.Media.FIELDS[2], media.gotoUrl)
    writer.c(AdMediaQuery.Media.FIELDS[3], media.mediaType?.rawValue)
    writer.c(AdMediaQuery.Media.FIELDS[4], media.mediaUrl)
    // targs is written as a custom scalar, so a matching adapter must exist for its type.
    writer.a(AdMediaQuery.Media.FIELDS[5] as ResponseField.c, media.targs)
  }
}
