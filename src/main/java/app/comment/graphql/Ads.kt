/*
 * Models one advertisement object from a GraphQL response as an immutable data class. The
 * companion FIELDS array describes each response field to Apollo. AdsMarshaller writes an instance
 * back out by indexing into FIELDS, so the array order must stay in step with that marshaller.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.AdProductType
import com.taldavan.graphql.type.CustomType

data class Ads(
  val typename: String,
  val gigaProductId: String?,
  val gotoType: AdGotoType?,
  val gotoUrl: String?,
  val latestPrice: String?,
  val mediaType: AdMediaType?,
  val mediaUrl: String?,
  val originPrice: String?,
  val productType: AdProductType?,
  val subtitle: String?,
  val targs: Any?,
  val title: String?,
  val youzanId: String?
) {
  /**
   * Labels the first property __typename, its GraphQL name, instead of the Kotlin property name.
   */
  override fun toString(): String =
    "Ads(__typename=$typename, gigaProductId=$gigaProductId, gotoType=$gotoType, gotoUrl=$gotoUrl, " +
      "latestPrice=$latestPrice, mediaType=$mediaType, mediaUrl=$mediaUrl, originPrice=$originPrice, " +
      "productType=$productType, subtitle=$subtitle, targs=$targs, title=$title, youzanId=$youzanId)"

  companion object {
    /**
     * Positions matter because AdsMarshaller reads entries 0 to 12 by index. Entry 10 must stay a
     * custom-type field, since it is cast to CustomTypeField there. Only __typename is declared
     * non-optional, through the fourth argument false.
     */
    val FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("gigaProductId", "gigaProductId", null, true, null),
      ResponseField.forEnum("gotoType", "gotoType", null, true, null),
      ResponseField.forString("gotoUrl", "gotoUrl", null, true, null),
      ResponseField.forString("latestPrice", "latestPrice", null, true, null),
      ResponseField.forEnum("mediaType", "mediaType", null, true, null),
      ResponseField.forString("mediaUrl", "mediaUrl", null, true, null),
      ResponseField.forString("originPrice", "originPrice", null, true, null),
      ResponseField.forEnum("productType", "productType", null, true, null),
      ResponseField.forString("subtitle", "subtitle", null, true, null),
      ResponseField.forCustomType("targs", "targs", null, true, CustomType.JSONSTRING, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("youzanId", "youzanId", null, true, null)
    )
  }
}
