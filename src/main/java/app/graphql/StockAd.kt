/*
 * Holds an ad record from a GraphQL response, with value-based equals, hashCode and toString over
 * its typename, display rule and media list. The companion's FIELDS array lists the matching
 * descriptors in declaration order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdDisplayRule

class StockAd(
  public val typename: String,
  public val displayRule: AdDisplayRule?,
  public val medias: List<MediaItem>?
) {
  /**
   * medias is compared with List equality, so two ads match only when their media items are equal
   * element by element and in the same order.
   */
  public override fun equals(other: Any?): Boolean {
    return this === other || other is StockAd && typename == other.typename && displayRule ==
        other.displayRule && medias == other.medias
  }

  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + displayRule.hashCode()
    result = result * 31 + medias.hashCode()
    return result
  }

  public override fun toString(): String =
      "StockAd(__typename=$typename, displayRule=$displayRule, medias=$medias)"

  companion object {
    public val INSTANCE: StockAd? = null

    public val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("displayRule", "displayRule", null, true, null),
      ResponseField.forList("medias", "medias", null, true, null)
    )
  }
}
