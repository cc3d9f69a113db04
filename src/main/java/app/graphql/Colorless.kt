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
            ResponseField.h(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.h(
                "breakdownRear",
                "breakdownRear",
                null,
                true,
                null
            ),
            ResponseField.h(
                "airRoof",
                "airRoof",
                null,
                true,
                null
            ),
            ResponseField.h(
                "front",
                "front",
                null,
                true,
                null
            ),
            ResponseField.h(
                "callRoof",
                "callRoof",
                null,
                true,
                null
            ),
            ResponseField.h(
                "normalRear",
                "normalRear",
                null,
                true,
                null
            ),
        )
    }
}
