/*
 * Wraps UserInfo.invoke as a Function1 object so that readFragment can parse the commenting user's
 * UserInfo fragment.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

public object FleaCommentUserUserInfoReader : Function1<ResponseReader, UserInfo> {
  override operator fun invoke(reader: ResponseReader): UserInfo = UserInfo.invoke(reader)
}
