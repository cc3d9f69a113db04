package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import e.j.a.i.s.n

object BaseCommentCompanionInvokeUserClosure1x1 : Function1<n, BaseComment.User> {
    override fun invoke(reader: n): BaseComment.User {
        // As with reply-to, the first field and user info must be present, or the read throws.
        return BaseComment.User(
            reader.g(BaseComment.User.FIELDS[0])!!,
            BaseComment.User.UserFragments(
                reader.a(BaseComment.User.UserFragments.FIELDS[0], UserCommentUserInfoReader)!!
            )
        )
    }
}
