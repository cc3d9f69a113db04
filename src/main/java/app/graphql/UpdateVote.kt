/*
 * Holds a vote result made of a required typename and an optional nested vote, with response
 * descriptors listed in that order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class UpdateVote(val __typename: String, val vote: Vote?) {
    companion object {
        /**
         * The vote descriptor takes no arguments and is marked optional, which matches the
         * nullable property.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, emptyList()),
            ResponseField.forObject("vote", "vote", emptyMap(), true, emptyList())
        )
    }
}
