package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Holds the server result; isOk is nullable, so a missing value is distinct from false.
 */
data class ConfigVehicleSpider(
  val __typename: String,
  val isOk: Boolean?
) {
  companion object {
    val FIELDS = arrayOf(
      ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false,
          emptyList()),
      ResponseField(ResponseField.Type.BOOLEAN, "isOk", "isOk", emptyMap(), true, emptyList())
    )
  }
}
