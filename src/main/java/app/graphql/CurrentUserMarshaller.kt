/*
 * Writes a CurrentUserQuery.CurrentUser into a response writer by matching each property to the
 * ResponseField at the same index of CurrentUser.fields, so adding or moving a field means
 * changing both together.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CurrentUserMarshaller(val value: CurrentUserQuery.CurrentUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CurrentUserQuery.CurrentUser.fields
        writer.writeString(fields[0], value.__typename)
        writer.writeString(fields[1], value.objectId)
        writer.writeString(fields[2], value.avatarUrl)
        writer.writeString(fields[3], value.nickname)
        writer.writeString(fields[4], value.mobilePhoneNumber)
        writer.writeBoolean(fields[5], value.mobilePhoneVerified)
        writer.writeBoolean(fields[6], value.isProfileFilled)
        writer.writeBoolean(fields[7], value.isTeslaAuthBound)
        writer.writeBoolean(fields[8], value.isVehicleBound)
        // Level is a nested object, and when it is absent the writer receives null instead of a
        // marshaller.
        val level = value.level
        writer.writeObject(fields[9], level?.let { CurrentUserLevelMarshaller(it) })
    }
}
