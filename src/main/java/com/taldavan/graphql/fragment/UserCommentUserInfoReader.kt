package com.taldavan.graphql.fragment

import app.comment.graphql.CommentUserInfo
import e.j.a.i.s.n

object UserCommentUserInfoReader : Function1<n, CommentUserInfo> {
    override fun invoke(reader: n): CommentUserInfo {
        // Shares CommentUserInfo.map with reply-to, keeping author parsing identical.
        return CommentUserInfo.map(reader)
    }
}
