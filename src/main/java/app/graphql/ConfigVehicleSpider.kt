/*
 * Holds a response object's type name and an optional isOk flag; FIELDS gives the matching read
 * descriptors, and only __typename is required.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class ConfigVehicleSpider(
  val __typename: String,
  val isOk: Boolean?
) {
  companion object {
    val FIELDS = arrayOf(
      ResponseField.forString( "__typename", "__typename", emptyMap(), false,
          emptyList()),
      ResponseField.forBoolean( "isOk", "isOk", emptyMap(), true, emptyList())
    )
  }
}
