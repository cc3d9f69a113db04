package app.graphql

import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes the four user fields in FIELDS order; index 0 must stay the typename.
 */
class StatusMarshaller(val data: GetUserByIdQuery.User) : l {
	override fun a(writer: r) {
		val fieldArr = GetUserByIdQuery.User.FIELDS
		var responseField = fieldArr[0]
		writer.c(responseField, data.`__typename`)
		responseField = fieldArr[1]
		writer.c(responseField, data.avatarUrl)
		val field2 = fieldArr[2]
		writer.c(field2, data.nickname)
		val field3 = fieldArr[3]
		writer.c(field3, data.objectId)
	}
}
