package app.graphql

import app.graphql.OfflineProductsQuery.OfflineProduct
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an OfflineProduct back to response form; each index has to match the order of
 * OfflineProduct.RESPONSE_FIELDS, because fields are matched by position, not by name.
 */
class AdsMarshaller(
  private val data: OfflineProduct,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[0], data.__typename)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[1], data.objectId)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[2], data.title)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[3], data.description)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[4], data.price)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[5], data.imageUrl)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[6], data.videoUrl)
    writer.writeString(OfflineProduct.RESPONSE_FIELDS[7], data.gotoUrl)
    // Items 8 to 10 use typed writers, so the declared field types at those positions must be Int,
    // Int and Boolean.
    writer.writeInt(OfflineProduct.RESPONSE_FIELDS[8], data.displayOrder)
    writer.writeInt(OfflineProduct.RESPONSE_FIELDS[9], data.hotDegree)
    writer.writeBoolean(OfflineProduct.RESPONSE_FIELDS[10], data.displayAtHomepage)
  }
}
