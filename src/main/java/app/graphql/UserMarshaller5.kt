/*
 * Writes a GetUserInfoByUserId2Query.User back out through a ResponseWriter, pairing each property
 * with the descriptor at a fixed index of that User's FIELDS array. The indices must follow the
 * array's order: inserting a descriptor there without renumbering these calls would write values
 * under the wrong fields.
 */
package app.graphql

import app.graphql.GetUserInfoByUserId2Query.User.Companion.FIELDS
import com.taldavan.graphql.GetUserInfoByUserId2QueryUserMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserMarshaller5(
  public val user: GetUserInfoByUserId2Query.User
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(FIELDS[0], user.__typename)
    writer.writeString(FIELDS[1], user.vflagImageUrl)
    writer.writeString(FIELDS[2], user.vflagSmallImageUrl)
    writer.writeString(FIELDS[3], user.roleDisplay)
    writer.writeString(FIELDS[4], user.roleDisplayImageUrl)
    writer.writeString(FIELDS[5], user.roleShortImageUrl)
    writer.writeString(FIELDS[6], user.objectId)
    writer.writeString(FIELDS[7], user.nickname)
    writer.writeString(FIELDS[8], user.gender)
    writer.writeString(FIELDS[9], user.subtitle)
    writer.writeString(FIELDS[10], user.regionDisplay)
    // A null region writes a null object; otherwise a RegionMarshaller writes its nested fields.
    // The vflags list below is written through the supplied closure object.
    writer.writeObject(FIELDS[11], user.region?.let{ marshaller -> RegionMarshaller(marshaller) })
    writer.writeBoolean(FIELDS[12], user.isFollowing)
    writer.writeString(FIELDS[13], user.avatarUrl)
    writer.writeString(FIELDS[14], user.signature)
    writer.writeList(FIELDS[15], user.vflags, GetUserInfoByUserId2QueryUserMarshallerClosure1x1)
    writer.writeString(FIELDS[16], user.vehicleTypeDisplay)
  }
}
