/*
 * Serializes one station comment node into an Apollo response writer, writing each FIELDS entry by
 * index and nesting the optional user through an inline marshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ConfigMarshaller4(val data: StationCommentsQuery.Node) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		val fieldArr = StationCommentsQuery.Node.FIELDS
		writer.writeString(fieldArr[0], data.`__typename`)
		val ResponseField = fieldArr[1]
		// Indices 1 and 5 go through writeCustom, so those FIELDS entries must be CustomTypeField
		// instances; the cast throws if they are not.
		writer.writeCustom(ResponseField as ResponseField.CustomTypeField, data.id)
		writer.writeString(fieldArr[2], data.objectId)
		writer.writeBoolean(fieldArr[3], data.succeed)
		writer.writeString(fieldArr[4], data.commentText)
		writer.writeCustom(fieldArr[5] as ResponseField.CustomTypeField, data.createdAt)
		writer.writeString(fieldArr[6], data.chargePort)
		writer.writeInt(fieldArr[7], data.likes)
		writer.writeString(fieldArr[8], data.stationName)
		val field = fieldArr[9];
		val user = data.user
		// A null user passes a null marshaller, so the user field is written as null; otherwise
		// its three strings go out in User.FIELDS order.
		writer.writeObject(field, user?.let { u ->
			ResponseFieldMarshaller { w ->
				w.writeString(StationCommentsQuery.User.FIELDS[0], u.__typename)
				w.writeString(StationCommentsQuery.User.FIELDS[1], u.avatarUrl)
				w.writeString(StationCommentsQuery.User.FIELDS[2], u.nickname)
			}
		})
	}
}
