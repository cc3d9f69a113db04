/*
 * Holds a response object with a required __typename and optional wheels and views objects,
 * described in RESPONSE_FIELDS in that order with no arguments or conditions.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class VehicleView(
    @JvmField
    val __typename: String,
    val wheels: Wheels?,
    val views: Views?
) {

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("wheels", "wheels", null, true, null),
            ResponseField.forObject("views", "views", null, true, null)
        )
    }

}
