/*
 * Builds a CommunityUserInfo.Level from four fields read by index from its responseFields: strings
 * at 0, 1 and 3 and an Int at 2.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.CommunityUserInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object CommunityUserInfoCompanionInvokeLevelClosure1x1 : Function1<ResponseReader, CommunityUserInfo.Level> {
  /**
   * Only field 0 must be present, since its !! throws on null; fields 1, 2 and 3 pass null through
   * to the constructor.
   */
  override fun invoke(reader: ResponseReader): CommunityUserInfo.Level = CommunityUserInfo.Level(
      reader.readString(CommunityUserInfo.Level.responseFields[0])!!,
      reader.readString(CommunityUserInfo.Level.responseFields[1]),
      reader.readInt(CommunityUserInfo.Level.responseFields[2]),
      reader.readString(CommunityUserInfo.Level.responseFields[3]))
}
