/*
 * Writes a GetUserInfoByUserIdQuery.User to Apollo's response writer, walking FIELDS indices 0 to
 * 16 in order so that each value lands under the descriptor at the same position. Plain strings go
 * straight to writeString. region is nested through its own marshaller, and vflags is written as a
 * list through a shared closure object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.GetUserInfoByUserIdQueryUserMarshallerClosure1x1

class UserInfoMarshaller(val user: GetUserInfoByUserIdQuery.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[0], user.__typename)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[1], user.vflagImageUrl)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[2], user.vflagSmallImageUrl)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[3], user.roleDisplay)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[4], user.roleDisplayImageUrl)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[5], user.roleShortImageUrl)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[6], user.objectId)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[7], user.nickname)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[8], user.gender)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[9], user.subtitle)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[10], user.regionDisplay)
        // region is optional; when it is null, a null object is written in place of a nested
        // GetUserInfoByUserIdRegionMarshaller.
        writer.writeObject(
            GetUserInfoByUserIdQuery.User.FIELDS[11],
            user.region?.let { GetUserInfoByUserIdRegionMarshaller(it) }
        )
        // isFollowing is the only field written with writeBoolean, and its value is passed through
        // as it is.
        writer.writeBoolean(GetUserInfoByUserIdQuery.User.FIELDS[12], user.isFollowing)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[13], user.avatarUrl)
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[14], user.signature)
        // Each element of vflags is handed to the shared closure object, which writes it into the
        // list.
        writer.writeList(
            GetUserInfoByUserIdQuery.User.FIELDS[15],
            user.vflags,
            GetUserInfoByUserIdQueryUserMarshallerClosure1x1
        )
        writer.writeString(GetUserInfoByUserIdQuery.User.FIELDS[16], user.vehicleTypeDisplay)
    }
}
