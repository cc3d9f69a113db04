/*
 * Holds a Refers value with a required __typename and an optional nickname and objectId.
 * responseFields lists them in the order RefersFragmentMarshaller writes them by index.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField

data class Refers(
    val __typename: String,
    val nickname: String?,
    val objectId: String?
) {
    companion object {
        val responseFields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("nickname", "nickname", null, true, null),
            ResponseField.forString("objectId", "objectId", null, true, null)
        )
    }
}
