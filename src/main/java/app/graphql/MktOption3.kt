/*
 * Holds one market option with plain and cn-prefixed titles, descriptions and option types, all
 * optional except __typename. FIELDS lists the ten response fields in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class MktOption3(
  val __typename: String,
  val cnDescription: String?,
  val cnTitle: String?,
  val code: String?,
  val description: String?,
  val objectId: String?,
  val defaultTitle: String?,
  val title: String?,
  val optionType: String?,
  val cnOptionType: String?
) {
  /**
   * Replaces the generated toString and prints all ten properties in constructor order.
   */
  override fun toString(): String =
    "MktOption(__typename=${__typename}, cnDescription=$cnDescription, cnTitle=$cnTitle, code=$code, " +
      "description=$description, objectId=$objectId, defaultTitle=$defaultTitle, title=$title, " +
      "optionType=$optionType, cnOptionType=$cnOptionType)"

  companion object {
    /**
     * Every FIELDS entry uses the same name for its response name and its field name; only
     * __typename has the optional flag false.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("cnDescription", "cnDescription", null, true, null),
      ResponseField.forString("cnTitle", "cnTitle", null, true, null),
      ResponseField.forString("code", "code", null, true, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forString("objectId", "objectId", null, true, null),
      ResponseField.forString("defaultTitle", "defaultTitle", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("optionType", "optionType", null, true, null),
      ResponseField.forString("cnOptionType", "cnOptionType", null, true, null)
    )
  }
}
