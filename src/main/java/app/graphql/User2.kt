/*
 * Holds a user with type name, avatar URL, nickname and object id, and its FIELDS array describes
 * each one for readers and marshallers that go by index.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class User2(
    val __typename: String,
    val avatarUrl: String?,
    val nickname: String?,
    val objectId: String?
) {

    override fun toString(): String =
        "User(__typename=${__typename}, avatarUrl=${avatarUrl}, nickname=${nickname}, objectId=${objectId})"

    companion object {
        /**
         * Only __typename is non-optional, and the other three may be null, matching the nullable
         * properties.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
            ResponseField.forString("nickname", "nickname", null, true, null),
            ResponseField.forString("objectId", "objectId", null, true, null)
        )
    }
}
