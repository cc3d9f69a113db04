/*
 * Wraps a user record as its __typename plus a UserFragments holder whose single UserInfo fragment
 * type comes from another package. Every descriptor here uses __typename as its response and field
 * name, with empty argument maps and condition lists.
 */
package app.comment.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.fragment.UserInfo

data class User(
    val __typename: String,
    val fragments: UserFragments
) {
    companion object {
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

    data class UserFragments(
        val userInfo: UserInfo
    ) {
        companion object {
            /**
             * A single fragment descriptor under the __typename response name, with an empty
             * condition list.
             */
            val responseFields = arrayOf(
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    emptyList()
                )
            )
        }

        override fun toString(): String = "Fragments(userInfo=$userInfo)"
    }
}
