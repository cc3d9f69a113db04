/*
 * Holds one GraphQL object selection with a required type name and five optional string fields,
 * plus the response-field list that describes them to the Apollo runtime.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class Colorful1(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val callRoof: String?,
    val front: String?,
    val normalRear: String?
) {
    companion object {
        /**
         * Entries follow the constructor parameter order; "__typename" passes false as the
         * optional flag, so it must be present, while the other five pass true, matching their
         * nullable String types.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("breakdownRear", "breakdownRear", null, true, null),
            ResponseField.forString("airRoof", "airRoof", null, true, null),
            ResponseField.forString("callRoof", "callRoof", null, true, null),
            ResponseField.forString("front", "front", null, true, null),
            ResponseField.forString("normalRear", "normalRear", null, true, null)
        )
    }
}
