/*
 * Builds a FleaMarketCommentsQuery.User from its first string field and a fragment read by
 * FleaMarketCommentsQueryUserFragmentsCompanionInvokeUserInfoClosure1x1, wrapped in
 * User.Fragments.
 */
package com.taldavan.graphql
import app.graphql.FleaMarketCommentsQuery

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery.User

object ChildCommentUserReader : Function1<ResponseReader, FleaMarketCommentsQuery.User> {
  override fun invoke(reader: ResponseReader): FleaMarketCommentsQuery.User {
    val companion = User.Companion
    // Each read is forced with !!, so a null value throws.
    return User(
      reader.readString(User.FIELDS[0])!!,
      User.Fragments(reader.readFragment(User.Fragments.FIELDS[0],
          FleaMarketCommentsQueryUserFragmentsCompanionInvokeUserInfoClosure1x1)!!)
    )
  }
}
