/*
 * Reads the user object of a new flea-market comment the same way as the reply target. It takes a
 * required type name and a required UserInfo fragment, which FleaCommentUserUserInfoReader parses.
 */
package com.taldavan.graphql

import app.graphql.CreateFleaMarketCommentMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

public object FleaCommentUserReader : Function1<ResponseReader, CreateFleaMarketCommentMutation.User> {
  override operator fun invoke(reader: ResponseReader): CreateFleaMarketCommentMutation.User {
    val __typename = reader.readString(CreateFleaMarketCommentMutation.User.RESPONSE_FIELDS[0])!!
    // Fragment field index 0 must yield a value, otherwise the !! throws NullPointerException.
    val userFragments =
        CreateFleaMarketCommentMutation.User.Fragments(reader.readFragment<UserInfo>(CreateFleaMarketCommentMutation.User.Fragments.RESPONSE_FIELDS[0],FleaCommentUserUserInfoReader)!!)
    return CreateFleaMarketCommentMutation.User(
        __typename = __typename,
        fragments = userFragments
    )
  }
}
