package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates all field reading to UserInfo.invoke with the same reader.
 */
public object CommunityForSAUserInfoFragmentReader : Function1<ResponseReader, UserInfo> {
  override fun invoke(reader: ResponseReader): UserInfo =
      UserInfo.invoke(reader)
}
