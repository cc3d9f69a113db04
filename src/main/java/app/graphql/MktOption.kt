package app.graphql

import com.apollographql.apollo.api.ResponseField

/**
 * Flat option record; only __typename is guaranteed present.
 */
data class MktOption(
	val __typename: String,
	val cnDescription: String?,
	val cnTitle: String?,
	val defaultTitle: String?,
	val code: String?,
	val description: String?,
	val objectId: String?,
	val title: String?,
	val optionType: String?,
	val cnOptionType: String?
) {
	companion object {
		/**
		 * Readers use these by position, so the order must follow the constructor parameters.
		 */
		@JvmField
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.h("__typename", "__typename", null, false, null),
			ResponseField.h("cnDescription", "cnDescription", null, true, null),
			ResponseField.h("cnTitle", "cnTitle", null, true, null),
			ResponseField.h("defaultTitle", "defaultTitle", null, true, null),
			ResponseField.h("code", "code", null, true, null),
			ResponseField.h("description", "description", null, true, null),
			ResponseField.h("objectId", "objectId", null, true, null),
			ResponseField.h("title", "title", null, true, null),
			ResponseField.h("optionType", "optionType", null, true, null),
			ResponseField.h("cnOptionType", "cnOptionType", null, true, null)
		)
	}
}
