/*
 * Holds one order option code from a GraphQL response, with a non-null typename and nine optional
 * string fields, and declares the matching response field definitions in RESPONSE_FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class UserOrderOptionCode(
    val `__typename`: String,

    val cnDescription: String?,

    val cnOptionType: String?,

    val cnTitle: String?,

    val code: String?,

    val description: String?,

    val objectId: String?,

    val optionType: String?,

    val optionValue: String?,

    val title: String?
) {
    companion object {
        /**
         * JvmField exposes the array as a static Java field. The entries follow the constructor
         * order, and only __typename passes false as the fourth argument, marking it non-nullable;
         * all the others pass true, matching the nullable property types.
         */
        @JvmField
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("cnDescription", "cnDescription", null, true, null),
            ResponseField.forString("cnOptionType", "cnOptionType", null, true, null),
            ResponseField.forString("cnTitle", "cnTitle", null, true, null),
            ResponseField.forString("code", "code", null, true, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forString("objectId", "objectId", null, true, null),
            ResponseField.forString("optionType", "optionType", null, true, null),
            ResponseField.forString("optionValue", "optionValue", null, true, null),
            ResponseField.forString("title", "title", null, true, null)
        )
    }
}
