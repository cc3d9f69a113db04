/*
 * Holds one media entry from a GraphQL response, with value equality, a readable toString and a
 * FIELDS table describing how to read each property. Only __typename is required. Every other
 * property may be absent, including the enum-typed bourse, currency, mediaType and gotoType and
 * the nested statistic object, which matches the nullable flag in each descriptor. FIELDS lists
 * the properties in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType
import com.taldavan.graphql.type.Bourse
import com.taldavan.graphql.type.Currency
import com.taldavan.graphql.type.CustomType

class MediaItem(
  val typename: String,
  val title: String?,
  val code: String?,
  val bourse: Bourse?,
  val targs: Any?,
  val currency: Currency?,
  val mediaType: AdMediaType?,
  val gotoUrl: String?,
  val gotoType: AdGotoType?,
  val statistic: Statistic?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is MediaItem) {
      if (this.typename != other.typename) return false
      if (this.title != other.title) return false
      if (this.code != other.code) return false
      if (this.bourse != other.bourse) return false
      // targs is untyped and declared with the JSONSTRING custom type, so this comparison relies
      // on whatever equals the runtime value provides.
      if (this.targs != other.targs) return false
      if (this.currency != other.currency) return false
      if (this.mediaType != other.mediaType) return false
      if (this.gotoUrl != other.gotoUrl) return false
      if (this.gotoType != other.gotoType) return false
      if (this.statistic != other.statistic) return false
      return true
    }
    return false
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Nullable properties hash through Kotlin's null-safe hashCode, which yields 0 for null. An
    // entry with every optional property unset therefore still hashes without error.
    result = (31 * result + title.hashCode())
    result = (31 * result + code.hashCode())
    result = (31 * result + bourse.hashCode())
    result = (31 * result + targs.hashCode())
    result = (31 * result + currency.hashCode())
    result = (31 * result + mediaType.hashCode())
    result = (31 * result + gotoUrl.hashCode())
    result = (31 * result + gotoType.hashCode())
    result = (31 * result + statistic.hashCode())
    return result
  }

  override fun toString(): String {
    // The printed label is Media1, not the class name, so log searches should look for that text.
    val sb = StringBuilder("Media1(")
    sb.append("__typename=$typename, ")
	sb.append("title=$title, ")
    sb.append("code=$code, ")
    sb.append("bourse=$bourse, ")
    sb.append("targs=$targs, ")
    sb.append("currency=$currency, ")
    sb.append("mediaType=$mediaType, ")
    sb.append("gotoUrl=$gotoUrl, ")
    sb.append("gotoType=$gotoType, ")
    sb.append("statistic=$statistic")
    sb.append(")")
    return sb.toString()
  }

  companion object {
    /**
     * Each descriptor passes the response name, the field name, no arguments, whether the field
     * may be null, and no conditions. targs also names CustomType.JSONSTRING, so its value is
     * converted through the scalar adapter registered for that type.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString(
        "__typename",
        "__typename",
        null,
		false,
		null
      ),
      ResponseField.forString(
        "title",
        "title",
        null,
		true,
		null
      ),
      ResponseField.forString(
        "code",
        "code",
        null,
		true,
		null
      ),
      ResponseField.forEnum(
        "bourse",
        "bourse",
        null,
		true,
		null
      ),
      ResponseField.forCustomType(
        "targs",
        "targs",
        null,
		true,
		CustomType.JSONSTRING, null
      ),
      ResponseField.forEnum(
        "currency",
        "currency",
        null,
		true,
		null
      ),
      ResponseField.forEnum(
        "mediaType",
        "mediaType",
        null,
		true,
		null
      ),
      ResponseField.forString(
        "gotoUrl",
        "gotoUrl",
        null,
		true,
		null
      ),
      ResponseField.forEnum(
        "gotoType",
        "gotoType",
        null,
		true,
		null
      ),
      ResponseField.forObject(
        "statistic",
        "statistic",
        null,
		true,
		null
      )
    )
  }
}
