/*
 * Holds a CreateVote result: a non-null type name and a nullable vote. This matches
 * RESPONSE_FIELDS, where __typename is declared required and vote optional.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class CreateVote(val __typename: String, val vote: Vote2?) {
    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, emptyList()),
            ResponseField.forObject("vote", "vote", emptyMap(), true, emptyList())
        )
    }
}
