package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Mirrors RESPONSE_FIELDS below; only __typename is non-nullable, matching the one field declared
 * with false.
 */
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
        @JvmField
        val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.h("__typename", "__typename", null, false, null),
            ResponseField.h("cnDescription", "cnDescription", null, true, null),
            ResponseField.h("cnOptionType", "cnOptionType", null, true, null),
            ResponseField.h("cnTitle", "cnTitle", null, true, null),
            ResponseField.h("code", "code", null, true, null),
            ResponseField.h("description", "description", null, true, null),
            ResponseField.h("objectId", "objectId", null, true, null),
            ResponseField.h("optionType", "optionType", null, true, null),
            ResponseField.h("optionValue", "optionValue", null, true, null),
            ResponseField.h("title", "title", null, true, null)
        )
    }
}
