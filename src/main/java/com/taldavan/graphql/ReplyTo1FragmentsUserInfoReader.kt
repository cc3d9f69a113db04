/*
 * Passes the reader straight to UserInfo.invoke; NodeReplyToReader supplies this object to
 * readFragment.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

object ReplyTo1FragmentsUserInfoReader : Function1<ResponseReader, UserInfo> {
  override fun invoke(reader: ResponseReader): UserInfo = UserInfo.invoke(reader)
}
