/*
 * Writes the five string properties of an IconQuery.Icon to a ResponseWriter, using the
 * descriptors at indices 0 to 4 of Icon's FIELDS, so the order of the calls must follow that
 * array.
 */
package app.graphql

import app.graphql.IconQuery.Icon.Companion.FIELDS
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VideoUploadLinkMarshaller(
  public val link: IconQuery.Icon
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(FIELDS[0], link.typename)
    writer.writeString(FIELDS[1], link.objectId)
    writer.writeString(FIELDS[2], link.check)
    writer.writeString(FIELDS[3], link.uncheck)
    writer.writeString(FIELDS[4], link.title)
  }
}
