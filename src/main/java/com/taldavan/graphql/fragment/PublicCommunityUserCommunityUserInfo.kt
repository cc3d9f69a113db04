/*
 * Builds a CommunityUserInfo straight from a reader, one field at a time, in the order of
 * CommunityUserInfo.responseFields. The nested level object is read through
 * CommunityUserInfoCompanionInvokeLevelClosure1x1.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.CommunityUserInfo
import com.apollographql.apollo.api.internal.ResponseReader

object PublicCommunityUserCommunityUserInfo : Function1<ResponseReader, app.comment.graphql.CommunityUserInfo> {
  /**
   * Only the typename is asserted non-null; every other value, including isFollowing and level, is
   * passed through as read. Each index must match its field's position in responseFields, or
   * values land in the wrong properties.
   */
  override fun invoke(reader: ResponseReader): app.comment.graphql.CommunityUserInfo =
      CommunityUserInfo(
    __typename = reader.readString(CommunityUserInfo.responseFields[0])!!,
    avatarUrl = reader.readString(CommunityUserInfo.responseFields[1]),
    nickname = reader.readString(CommunityUserInfo.responseFields[2]),
    objectId = reader.readString(CommunityUserInfo.responseFields[3]),
    subtitle = reader.readString(CommunityUserInfo.responseFields[4]),
    vflagSmallImageUrl = reader.readString(CommunityUserInfo.responseFields[5]),
    isFollowing = reader.readBoolean(CommunityUserInfo.responseFields[6]),
    level = reader.readObject<CommunityUserInfo.Level>(CommunityUserInfo.responseFields[7], CommunityUserInfoCompanionInvokeLevelClosure1x1)
  )
}
