/*
 * Holds one vote from a GraphQL response, together with the ResponseField list that gives each
 * key's name, scalar kind and nullability for reading and writing.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

/**
 * Response model for a vote; every field but typename is nullable because the schema marks them
 * optional, so absent values arrive as null.
 */
data class Vote2(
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
        "Vote2(__typename=$typename, objectId=$objectId, communityId=$communityId, title=$title, " +
            "description=$description, maxPickNum=$maxPickNum, endAt=$endAt, voteCount=$voteCount, " +
            "participatorCount=$participatorCount, isVoted=$isVoted)"

    /**
     * Unlike most of these models, the array is named fields in lowercase. For example, fields[6]
     * is endAt, a CustomTypeField for the TIMESTAMP scalar that backs the Long property, and
     * fields[9] is isVoted, the last of the ten entries.
     */
    companion object {
        /**
         * Order matters: marshallers and mappers address entries by index, so inserting or
         * reordering here shifts every lookup. Only __typename is non-optional.
         */
        val fields: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forString("communityId", "communityId", null, true, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forInt("maxPickNum", "maxPickNum", null, true, null),
            ResponseField.forCustomType("endAt","endAt",null,true, CustomType.TIMESTAMP, null),
            ResponseField.forInt("voteCount", "voteCount", null, true, null),
            ResponseField.forInt("participatorCount", "participatorCount", null, true, null),
            ResponseField.forBoolean("isVoted","isVoted",null,true, null)
        )
    }
}
