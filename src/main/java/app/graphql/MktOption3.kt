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
   * The label reads "MktOption", not "MktOption3", so log lines look the same as those of the
   * other option type.
   */
  override fun toString(): String =
    "MktOption(__typename=${__typename}, cnDescription=$cnDescription, cnTitle=$cnTitle, code=$code, " +
      "description=$description, objectId=$objectId, defaultTitle=$defaultTitle, title=$title, " +
      "optionType=$optionType, cnOptionType=$cnOptionType)"

  companion object {
    /**
     * Only __typename is declared non-nullable; every other field may come back null. The order
     * here must match the constructor order used by readers and writers.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.h("__typename", "__typename", null, false, null),
      ResponseField.h("cnDescription", "cnDescription", null, true, null),
      ResponseField.h("cnTitle", "cnTitle", null, true, null),
      ResponseField.h("code", "code", null, true, null),
      ResponseField.h("description", "description", null, true, null),
      ResponseField.h("objectId", "objectId", null, true, null),
      ResponseField.h("defaultTitle", "defaultTitle", null, true, null),
      ResponseField.h("title", "title", null, true, null),
      ResponseField.h("optionType", "optionType", null, true, null),
      ResponseField.h("cnOptionType", "cnOptionType", null, true, null)
    )
  }
}
