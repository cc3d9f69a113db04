/*
 * Serializes the user attached to a CreateReportMutation result, writing the avatar URL, nickname
 * and object id as strings after the type name.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes the four fields of a report's user, in RESPONSE_FIELDS order. */
class CreateReportUserMarshaller(private val user: CreateReportMutation.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val array = CreateReportMutation.User.RESPONSE_FIELDS
        writer.writeString(array[0], user.__typename)
        // Indexes 1 to 3 hold avatarUrl, nickname and objectId, in that order.
        writer.writeString(array[1], user.avatarUrl)
        writer.writeString(array[2], user.nickname)
        writer.writeString(array[3], user.objectId)
    }
}
