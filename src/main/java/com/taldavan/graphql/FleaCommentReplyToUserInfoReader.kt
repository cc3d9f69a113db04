/*
 * Adapts UserInfo.invoke to a Function1 so that readFragment can parse the reply target's user
 * fragment.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

public object FleaCommentReplyToUserInfoReader : Function1<ResponseReader, UserInfo> {
  override operator fun invoke(reader: ResponseReader): UserInfo = UserInfo.invoke(reader)
}
