/*
 * Holds one vote record as plain values, together with the ResponseField descriptors for its ten
 * GraphQL fields, listed in constructor order.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

data class Vote(
    val __typename: String,
    val objectId: String?,
    val communityId: String?,
    val title: String?,
    val description: String?,
    val maxPickNum: Int?,
    val endAt: Long?,
    val voteCount: Int?,
    val participatorCount: Int?,
    val isVoted: Boolean?,
) {
    companion object {
        /**
         * JvmField exposes FIELDS to Java as a static field. Only __typename is non-optional.
         * Arguments and conditions are passed as null here rather than as empty collections.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forString("communityId", "communityId", null, true, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forInt("maxPickNum", "maxPickNum", null, true, null),
            ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.TIMESTAMP, null),
            ResponseField.forInt("voteCount", "voteCount", null, true, null),
            ResponseField.forInt("participatorCount", "participatorCount", null, true, null),
            ResponseField.forBoolean("isVoted", "isVoted", null, true, null),
        )
    }
}
