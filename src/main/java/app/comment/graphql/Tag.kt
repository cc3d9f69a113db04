/*
 * Describes a Tag with its __typename and a Fragments wrapper holding one Tag2. The companions
 * hold the response field lists that TagMarshaller uses when writing it.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField

data class Tag(
    val __typename: String,
    val fragments: Fragments
) {
    companion object {
        /**
         * Both entries describe __typename, and TagMarshaller writes with index 0 only.
         */
        val responseFields = arrayOf(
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
        val tag: Tag2
    ) {
        companion object {
            /**
             * Holds one fragment field named __typename, for the Tag2 value held in Fragments.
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
