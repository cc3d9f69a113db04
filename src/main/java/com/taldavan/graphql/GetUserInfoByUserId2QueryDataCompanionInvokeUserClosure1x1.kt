/*
 * Builds a GetUserInfoByUserId2Query User from an Apollo ResponseReader by reading the 17 entries
 * of User.FIELDS by index, 0 through 16, and passing them positionally to the User constructor.
 * The nested region object is handed to GetUserInfoByUserId2UserRegionReader, and the vflags list
 * to GetUserInfoByUserId2UserVflagsReader.
 */
package com.taldavan.graphql

import app.graphql.GetUserInfoByUserId2Query.User
import com.apollographql.apollo.api.internal.ResponseReader

object GetUserInfoByUserId2QueryDataCompanionInvokeUserClosure1x1 : Function1<ResponseReader, User> {
  override fun invoke(reader: ResponseReader): User = reader.run {
    val NONE = User.Companion
    val FIELDS = User.FIELDS
      // __typename is forced with !!, so a response without it throws a NullPointerException;
      // every other field here may come back null.
      val __typename = readString(FIELDS[0])!!
      val vflagImageUrl = readString(FIELDS[1])
      val vflagSmallImageUrl = readString(FIELDS[2])
      val roleDisplay = readString(FIELDS[3])
      val roleDisplayImageUrl = readString(FIELDS[4])
      val roleShortImageUrl = readString(FIELDS[5])
      val objectId = readString(FIELDS[6])
      val nickname = readString(FIELDS[7])
      val gender = readString(FIELDS[8])
      val subtitle = readString(FIELDS[9])
      val regionDisplay = readString(FIELDS[10])
      val region = readObject(FIELDS[11], GetUserInfoByUserId2UserRegionReader)
      val isFollowing = readBoolean(FIELDS[12])
      val extra13 = readString(FIELDS[13])
      val signature = readString(FIELDS[14])
      // A null vflags list stays null, but a null element inside it makes the map throw.
      val vflags: List<Int>? = readList(FIELDS[15], GetUserInfoByUserId2UserVflagsReader)?.map {
        it!!
      }
      val extra16 = readString(FIELDS[16])
    // Arguments are positional, so their order must match the User constructor's parameter order.
    User(
      __typename,
      vflagImageUrl,
      vflagSmallImageUrl,
      roleDisplay,
      roleDisplayImageUrl,
      roleShortImageUrl,
      objectId,
      nickname,
      gender,
      subtitle,
      regionDisplay,
      region,
      isFollowing,
      extra13,
      signature,
      vflags,
      extra16
    )
  }
}
