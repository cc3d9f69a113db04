/*
 * Wraps CommentUserInfo.invoke as a Function1, so readFragment can parse a reply-to's user
 * information.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.CommentUserInfo
import com.apollographql.apollo.api.internal.ResponseReader

object ReplyToCommentUserInfoReader : Function1<ResponseReader, CommentUserInfo> {
    override fun invoke(reader: ResponseReader): CommentUserInfo {
        return CommentUserInfo.invoke(reader)
    }
}
