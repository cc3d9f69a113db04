/*
 * Holds one option record read from a GraphQL response, with every property a string. FIELDS has
 * one string descriptor per constructor property, in the same order. Only __typename is marked
 * non-optional, matching its non-null type, so every other field may come back absent or null.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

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
		@JvmField
		val FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("cnDescription", "cnDescription", null, true, null),
			ResponseField.forString("cnTitle", "cnTitle", null, true, null),
			ResponseField.forString("defaultTitle", "defaultTitle", null, true, null),
			ResponseField.forString("code", "code", null, true, null),
			ResponseField.forString("description", "description", null, true, null),
			ResponseField.forString("objectId", "objectId", null, true, null),
			ResponseField.forString("title", "title", null, true, null),
			ResponseField.forString("optionType", "optionType", null, true, null),
			ResponseField.forString("cnOptionType", "cnOptionType", null, true, null)
		)
	}
}
