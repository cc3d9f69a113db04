package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

/**
 * Response model for a vote; every field but typename is nullable because the schema marks them
 * optional, so absent values arrive as null.
 */
data class Vote(
    val typename: String,
    val objectId: String?,
    val communityId: String?,
    val title: String?,
    val description: String?,
    val maxPickNum: Int?,
    val endAt: Long?,
    val voteCount: Int?,
    val participatorCount: Int?,
    val isVoted: Boolean?
) {
    // Reports the type name under its GraphQL field name __typename
    override fun toString(): String =
        "Vote(__typename=$typename, objectId=$objectId, communityId=$communityId, title=$title, " +
            "description=$description, maxPickNum=$maxPickNum, endAt=$endAt, voteCount=$voteCount, " +
            "participatorCount=$participatorCount, isVoted=$isVoted)"

    companion object {
        /**
         * Order matters: marshallers and mappers address entries by index, so inserting or
         * reordering here shifts every lookup. Only __typename is non-optional.
         */
        val fields: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.h("__typename", "__typename", null, false,null),
            ResponseField.h("objectId", "objectId", null, true, null),
            ResponseField.h("communityId", "communityId", null, true, null),
            ResponseField.h("title", "title", null, true, null),
            ResponseField.h("description", "description", null, true, null),
            ResponseField.e("maxPickNum", "maxPickNum", null, true, null),
            ResponseField.b("endAt","endAt",null,true, CustomType.TIMESTAMP, null),
            ResponseField.e("voteCount", "voteCount", null, true, null),
            ResponseField.e("participatorCount", "participatorCount", null, true, null),
            ResponseField.a("isVoted","isVoted",null,true, null)
        )
    }
}
