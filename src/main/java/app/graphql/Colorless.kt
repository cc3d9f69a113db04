package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Response model for a colorless object. Every field apart from __typename may be null.
 */
data class Colorless(
    val __typename: String,
    val breakdownRear: String?,
    val airRoof: String?,
    val front: String?,
    val callRoof: String?,
    val normalRear: String?
) {
    companion object {
        /**
         * The false flag makes __typename required and the true flags let the other fields be
         * null. Readers and marshallers access these entries by position, so reordering them
         * breaks both.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "breakdownRear",
                "breakdownRear",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "airRoof",
                "airRoof",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "front",
                "front",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "callRoof",
                "callRoof",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "normalRear",
                "normalRear",
                null,
                true,
                null
            ),
        )
    }
}
