package app.graphql

import app.graphql.GetUserInfoByUserId2Query.User.Companion.FIELDS
import com.taldavan.graphql.GetUserInfoByUserId2QueryUserMarshallerClosure1x1

class UserMarshaller5(
  public val user: GetUserInfoByUserId2Query.User
) : e.j.a.i.s.l {
  /**
   * Each write uses the FIELDS index of the same field, so this order must track User.FIELDS; a
   * shifted index writes a value under the wrong name.
   */
  public override fun a(writer: e.j.a.i.s.r) {
    writer.c(FIELDS[0], user.typename)
    writer.c(FIELDS[1], user.vflagImageUrl)
    writer.c(FIELDS[2], user.vflagSmallImageUrl)
    writer.c(FIELDS[3], user.roleDisplay)
    writer.c(FIELDS[4], user.roleDisplayImageUrl)
    writer.c(FIELDS[5], user.roleShortImageUrl)
    writer.c(FIELDS[6], user.objectId)
    writer.c(FIELDS[7], user.nickname)
    writer.c(FIELDS[8], user.gender)
    writer.c(FIELDS[9], user.subtitle)
    writer.c(FIELDS[10], user.regionDisplay)
    // A null region is written as null instead of a nested object.
    writer.f(FIELDS[11], user.region?.let{ marshaller -> Region2Marshaller(marshaller) })
    writer.g(FIELDS[12], user.isFollowing)
    writer.c(FIELDS[13], user.avatarUrl)
    writer.c(FIELDS[14], user.signature)
    // vflags is a list, written item by item through the given closure.
    writer.b(FIELDS[15], user.vflags, GetUserInfoByUserId2QueryUserMarshallerClosure1x1)
    writer.c(FIELDS[16], user.vehicleTypeDisplay)
  }
}
