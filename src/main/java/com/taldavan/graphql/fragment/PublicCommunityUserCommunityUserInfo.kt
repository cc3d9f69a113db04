package com.taldavan.graphql.fragment

import app.comment.graphql.CommunityUserInfo
import e.j.a.i.s.n

/**
 * Only __typename (FIELDS[0]) is required; every other field may be null.
 */
object PublicCommunityUserCommunityUserInfo : Function1<n, app.comment.graphql.CommunityUserInfo> {
  /**
   * FIELDS indices 0 to 7 must match the order of CommunityUserInfo.FIELDS; reordering either side
   * mixes up values.
   */
  override fun invoke(reader: n): app.comment.graphql.CommunityUserInfo =
      CommunityUserInfo(
    __typename = reader.g(CommunityUserInfo.FIELDS[0])!!,
    avatarURL = reader.g(CommunityUserInfo.FIELDS[1]),
    nickname = reader.g(CommunityUserInfo.FIELDS[2]),
    objectId = reader.g(CommunityUserInfo.FIELDS[3]),
    subtitle = reader.g(CommunityUserInfo.FIELDS[4]),
    vflagSmallImageURL = reader.g(CommunityUserInfo.FIELDS[5]),
    isFollowing = reader.c(CommunityUserInfo.FIELDS[6]),
    level = reader.e<CommunityUserInfo.Level>(CommunityUserInfo.FIELDS[7], CommunityUserInfoCompanionInvokeLevelClosure1x1)
  )
}
