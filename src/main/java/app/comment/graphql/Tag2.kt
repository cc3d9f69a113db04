/*
 * Holds a tag record from a GraphQL response. It carries a fixed array of five Apollo response
 * field descriptors that TagMarshaller2 takes by index when writing the tag back.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField

data class Tag2(
    val __typename: String,
    val imageUrl: String?,
    val intro: String?,
    val objectId: String?,
    val tag: String?
) {
    companion object {
        /**
         * Only __typename is declared non-optional. Entries 0 to 4 follow the order of writes in
         * TagMarshaller2, so reordering them would pair values with the wrong field names.
         */
        val responseFields = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forString(
                "imageUrl",
                "imageUrl",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "intro",
                "intro",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "objectId",
                "objectId",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "tag",
                "tag",
                null,
                true,
                null
            )
        )
    }

    /**
     * Replaces the generated data class toString and labels its output Tag.
     */
    override fun toString(): String =
        "Tag(__typename=${__typename}, imageUrl=$imageUrl, intro=$intro, objectId=$objectId, tag=$tag)"
}
