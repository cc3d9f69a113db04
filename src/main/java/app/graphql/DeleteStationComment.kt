/*
 * Holds the result of deleting a station comment: a required __typename and an optional isOk flag.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class DeleteStationComment(
  val __typename: String,
  val isOk: Boolean?
) {
  companion object {
    /**
     * Order follows the constructor: index 0 is the non-null __typename and index 1 is the
     * nullable isOk.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forBoolean( "isOk", "isOk", emptyMap(), true, emptyList())
    )
  }
}
