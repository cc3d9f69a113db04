/*
 * Holds a wheels response object with a required typename and optional colorful and colorless
 * parts. FIELDS gives their read and write order, and WheelsMarshaller indexes it by position.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class Wheels(
    val __typename: String,
    val colorful: Colorful?,
    val colorless: Colorless?
) {
    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("colorful", "colorful", null, true, null),
            ResponseField.forObject(
                "colorless",
                "colorless",
                null,
                true,
                null
            )
        )
    }
}
