/*
 * Reads the replyTo object of a new flea-market comment. It takes a required type name and a
 * UserInfo fragment, which FleaCommentReplyToUserInfoReader parses, and wraps the fragment in
 * ReplyTo.Fragments.
 */
package com.taldavan.graphql

import app.graphql.CreateFleaMarketCommentMutation
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.fragment.UserInfo

public object FleaCommentReplyToReader : Function1<ResponseReader, CreateFleaMarketCommentMutation.ReplyTo> {
  override operator fun invoke(reader: ResponseReader): CreateFleaMarketCommentMutation.ReplyTo {
    val __typename = reader.readString(CreateFleaMarketCommentMutation.ReplyTo.RESPONSE_FIELDS[0])!!
    // The !! makes a null fragment throw NullPointerException, so a ReplyTo is never built without
    // its UserInfo.
    val replyToFragments =
        CreateFleaMarketCommentMutation.ReplyTo.Fragments(reader.readFragment<UserInfo>(CreateFleaMarketCommentMutation.ReplyTo.Fragments.RESPONSE_FIELDS[0],FleaCommentReplyToUserInfoReader)!!)
    return CreateFleaMarketCommentMutation.ReplyTo(
        __typename = __typename,
        fragments = replyToFragments
    )
  }
}
