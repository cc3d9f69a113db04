package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Field order follows StationCommentsQuery.Node.FIELDS; id and createdAt go through the
 * custom-scalar write path.
 */
class ConfigMarshaller4(val data: StationCommentsQuery.Node) : l {
	override fun a(writer: r) {
		val fieldArr = StationCommentsQuery.Node.FIELDS
		writer.c(fieldArr[0], data.`__typename`)
		val ResponseField = fieldArr[1]
		writer.a(ResponseField as ResponseField.c, data.id)
		writer.c(fieldArr[2], data.objectId)
		writer.g(fieldArr[3], data.succeed)
		writer.c(fieldArr[4], data.commentText)
		writer.a(fieldArr[5] as ResponseField.c, data.createdAt)
		writer.c(fieldArr[6], data.chargePort)
		// likes is written as an integer, and a null user is written as a null object.
		writer.e(fieldArr[7], data.likes)
		writer.c(fieldArr[8], data.stationName)
		val field = fieldArr[9];
		val user = data.user
		writer.f(field, user?.let { UserMarshaller(it) })
	}
}
