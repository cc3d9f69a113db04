/*
 * Builds a comment's reply-to target from a response.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import com.apollographql.apollo.api.internal.ResponseReader

object BaseCommentCompanionInvokeReplyToClosure1x1 : Function1<ResponseReader, BaseComment.ReplyTo> {
    override fun invoke(reader: ResponseReader): BaseComment.ReplyTo {
        // Reads the required string in FIELDS[0] first, then the user-info fragment through
        // ReplyToCommentUserInfoReader. Either null value throws a NullPointerException through !!
        // instead of yielding a partial ReplyTo.
        return BaseComment.ReplyTo(
            reader.readString(BaseComment.ReplyTo.FIELDS[0])!!,
            BaseComment.ReplyTo.Fragments(
                reader.readFragment(BaseComment.ReplyTo.Fragments.FIELDS[0], ReplyToCommentUserInfoReader)!!
            )
        )
    }
}
