package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.n

/**
 * Cursor-pagination state; the two flags are non-null while both cursors may be null, for example
 * on an empty page.
 */
data class PageInfo(
    val __typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
) {
    /**
     * Writes fields in the same index order as FIELDS, so both must change together.
     */
    fun marshaller(): l {
        return l
        { writer ->
            writer.c(FIELDS.get(0), __typename)
            writer.c(FIELDS.get(1), endCursor)
            // Flags are declared non-nullable in FIELDS, matching the non-null properties.
            writer.g(FIELDS.get(2), hasNextPage)
            writer.g(FIELDS.get(3), hasPreviousPage)
            writer.c(FIELDS.get(4), startCursor)
        }
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseField.h(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.h(
                "endCursor",
                "endCursor",
                null,
                true,
                null
            ),
            ResponseField.a(
                "hasNextPage",
                "hasNextPage",
                null,
                false,
                null
            ),
            ResponseField.a(
                "hasPreviousPage",
                "hasPreviousPage",
                null,
                false,
                null
            ),
            ResponseField.h(
                "startCursor",
                "startCursor",
                null,
                true,
                null
            )
        )

        /**
         * The !! on __typename and both flags throw if the response omits them; cursors pass
         * through as null.
         */
        fun fromReader(reader: n): PageInfo {
            return PageInfo(
                reader.g(FIELDS.get(0))!!,
                reader.g(FIELDS.get(1)),
                reader.c(FIELDS.get(2))!!,
                reader.c(FIELDS.get(3))!!,
                reader.g(FIELDS.get(4))
            )
        }
    }
}
