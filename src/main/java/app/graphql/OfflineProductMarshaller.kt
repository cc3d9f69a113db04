/*
 * Turns one OfflineProduct record back into response fields by writing its eleven values to the
 * writer in sequence: the type name, seven text values from objectId through the image, video and
 * goto URLs, and then the display order, hot degree and homepage flag.
 */
package app.graphql

import app.graphql.CouponsQuery.OfflineProduct
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an OfflineProduct back to response form; each index has to match the order of
 * OfflineProduct.FIELDS, because fields are matched by position, not by name.
 */
class OfflineProductMarshaller(
  private val data: OfflineProduct,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Index 0 carries the type name. Indices 1 to 7 are the plain text values, and each one is
    // paired with the FIELDS entry at the same position.
    writer.writeString(OfflineProduct.FIELDS[0], data.__typename)
    writer.writeString(OfflineProduct.FIELDS[1], data.objectId)
    writer.writeString(OfflineProduct.FIELDS[2], data.title)
    writer.writeString(OfflineProduct.FIELDS[3], data.description)
    writer.writeString(OfflineProduct.FIELDS[4], data.price)
    writer.writeString(OfflineProduct.FIELDS[5], data.imageUrl)
    writer.writeString(OfflineProduct.FIELDS[6], data.videoUrl)
    writer.writeString(OfflineProduct.FIELDS[7], data.gotoUrl)
    // Items 8 to 10 use typed writers, so the declared field types at those positions must be Int,
    // Int and Boolean.
    writer.writeInt(OfflineProduct.FIELDS[8], data.displayOrder)
    writer.writeInt(OfflineProduct.FIELDS[9], data.hotDegree)
    writer.writeBoolean(OfflineProduct.FIELDS[10], data.displayAtHomepage)
  }
}
