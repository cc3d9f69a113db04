/*
 * Holds a community user's profile from a GraphQL response, along with the Apollo response field
 * descriptors for it, in a fixed order. CommunityUserInfoMarshaller and LevelMarshaller write an
 * instance back by taking descriptors from these arrays by position. Because of that, the order of
 * entries here must match the order of writes there. The nested Level has its own descriptor
 * array. It is written through LevelMarshaller only when level is not null.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Every property except __typename is nullable. This matches its descriptor: __typename is
 * declared with the optional flag false, and all the others with true.
 */
data class CommunityUserInfo(
    val __typename: String,
    val avatarUrl: String?,
    val nickname: String?,
    val objectId: String?,
    val subtitle: String?,
    val vflagSmallImageUrl: String?,
    val isFollowing: Boolean?,
    val level: Level?
) {
    companion object {
        /**
         * The fourth argument of each factory is the optional flag. CommunityUserInfoMarshaller
         * reads positions 0 to 7 of this array, so inserting or reordering an entry shifts every
         * later index and pairs values with the wrong field names.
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
                "avatarUrl",
                "avatarUrl",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "nickname",
                "nickname",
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
                "subtitle",
                "subtitle",
                null,
                true,
                null
            ),
            ResponseField.forString(
                "vflagSmallImageUrl",
                "vflagSmallImageUrl",
                null,
                true,
                null
            ),
            ResponseField.forBoolean(
                "isFollowing",
                "isFollowing",
                null,
                true,
                null
            ),
            ResponseField.forObject(
                "level",
                "level",
                null,
                true,
                null
            )
        )
    }

    /**
     * Written as the object at position 7 of the outer array. Its own four descriptors are taken
     * by index 0 to 3 in LevelMarshaller.
     */
    data class Level(
        val __typename: String,
        val desc: String?,
        val value: Int?,
        val icon: String?
    ) {
        companion object {
            val responseFields = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "desc",
                    "desc",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "value",
                    "value",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "icon",
                    "icon",
                    null,
                    true,
                    null
                )
            )
        }


    }


}
