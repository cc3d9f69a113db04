/*
 * Writes a user looked up by id as four strings: type name, avatar URL, nickname and object id.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes the four user fields in FIELDS order; index 0 must stay the typename.
 */
class GetUserByIdUserMarshaller(val data: GetUserByIdQuery.User) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = GetUserByIdQuery.User.FIELDS
		// responseField is reused for indexes 0 and 1, while indexes 2 and 3 get their own locals;
		// each value is read right after it is set, so both forms write the same pairs.
		var responseField = fieldArr[0]
		writer.writeString(responseField, data.`__typename`)
		responseField = fieldArr[1]
		writer.writeString(responseField, data.avatarUrl)
		val field2 = fieldArr[2]
		writer.writeString(field2, data.nickname)
		val field3 = fieldArr[3]
		writer.writeString(field3, data.objectId)
	}
}
