package com.taldavan.graphql.fragment

import app.comment.graphql.CommentUserInfo
import com.apollographql.apollo.api.internal.ResponseReader

object UserCommentUserInfoReader : Function1<ResponseReader, CommentUserInfo> {
    override fun invoke(reader: ResponseReader): CommentUserInfo {
        // Shares CommentUserInfo.invoke with reply-to, keeping author parsing identical.
        return CommentUserInfo.invoke(reader)
    }
}
