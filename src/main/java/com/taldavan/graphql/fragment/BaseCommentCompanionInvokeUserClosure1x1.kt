/*
 * Builds a comment's author from a response.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import com.apollographql.apollo.api.internal.ResponseReader

object BaseCommentCompanionInvokeUserClosure1x1 : Function1<ResponseReader, BaseComment.User> {
    override fun invoke(reader: ResponseReader): BaseComment.User {
        // Reads the string in FIELDS[0], then the user-info fragment through
        // UserCommentUserInfoReader. Both are required, and !! throws if either is null.
        return BaseComment.User(
            reader.readString(BaseComment.User.FIELDS[0])!!,
            BaseComment.User.Fragments(
                reader.readFragment(BaseComment.User.Fragments.FIELDS[0], UserCommentUserInfoReader)!!
            )
        )
    }
}
