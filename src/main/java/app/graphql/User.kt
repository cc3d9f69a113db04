/*
 * Holds a user's typename, avatar URL and nickname, with a responseFields array in declaration
 * order that marks only __typename as required.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class User(

    val __typename: String,
    val avatarUrl: String?,
    val nickname: String?
) {

    companion object {
        val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("avatarUrl", "avatarUrl", null, true, null),
            ResponseField.forString("nickname", "nickname", null, true, null)
        )
    }
}
