/*
 * Describes a Refer that carries its __typename plus a Fragments wrapper around one Refers value.
 * The companions hold the response field lists used when ReferMarshaller writes it.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField

data class Refer(
    val __typename: String,
    val fragments: Fragments
) {
    companion object{
        /**
         * Both entries describe __typename, and ReferMarshaller writes with index 0 only.
         */
        val  responseFields = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            ),
            ResponseField.forString(
                "__typename",
                "__typename",
                emptyMap(),
                false,
                emptyList()
            )
        )
    }
    data class Fragments(
        val refers: Refers
    ) {
        companion object {
            /**
             * Holds one fragment field named __typename, for the single Refers value held in
             * Fragments.
             */
            val responseFields = arrayOf(
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    emptyList()
                )
            )
        }
    }
}
