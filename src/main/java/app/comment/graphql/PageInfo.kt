/*
 * Holds paging cursors and next/previous flags and converts them to and from a GraphQL response.
 * fromReader and the lambda from marshaller() both go through the same five FIELDS entries by
 * index. The FIELDS order, the constructor order and the write order must therefore match.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class PageInfo(
    val __typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
) {
    /**
     * The returned marshaller captures this instance and writes all five values, passing the
     * nullable cursors through as null.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS.get(0), __typename)
            writer.writeString(FIELDS.get(1), endCursor)
            writer.writeBoolean(FIELDS.get(2), hasNextPage)
            writer.writeBoolean(FIELDS.get(3), hasPreviousPage)
            writer.writeString(FIELDS.get(4), startCursor)
        }
    }

    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "endCursor",
                "endCursor",
                null,
                true,
                null
            ),
            ResponseField.forBoolean(
                "hasNextPage",
                "hasNextPage",
                null,
                false,
                null
            ),
            ResponseField.forBoolean(
                "hasPreviousPage",
                "hasPreviousPage",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "startCursor",
                "startCursor",
                null,
                true,
                null
            )
        )

        /**
         * Both Boolean fields are non-optional in FIELDS and asserted with !!, so a null
         * hasNextPage throws NullPointerException. A null endCursor with hasNextPage = false reads
         * fine and gives PageInfo(typename, null, false, …).
         */
        fun fromReader(reader: ResponseReader): PageInfo {
            return PageInfo(
                reader.readString(FIELDS.get(0))!!,
                reader.readString(FIELDS.get(1)),
                reader.readBoolean(FIELDS.get(2))!!,
                reader.readBoolean(FIELDS.get(3))!!,
                reader.readString(FIELDS.get(4))
            )
        }
    }
}
