package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import e.j.a.i.s.n

object BaseCommentCompanionInvokeReplyToClosure1x1 : Function1<n, BaseComment.ReplyTo> {
    override fun invoke(reader: n): BaseComment.ReplyTo {
        // Both the first field and the reply-to user info are required; a missing value throws
        // instead of returning a partial reply.
        return BaseComment.ReplyTo(
            reader.g(BaseComment.ReplyTo.FIELDS[0])!!,
            BaseComment.ReplyTo.ReplyToFragments(
                reader.a(BaseComment.ReplyTo.ReplyToFragments.FIELDS[0], ReplyToCommentUserInfoReader)!!
            )
        )
    }
}
