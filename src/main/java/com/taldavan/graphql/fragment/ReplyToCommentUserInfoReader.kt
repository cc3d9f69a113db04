package com.taldavan.graphql.fragment

import app.comment.graphql.CommentUserInfo
import e.j.a.i.s.n

object ReplyToCommentUserInfoReader : Function1<n, CommentUserInfo> {
    override fun invoke(reader: n): CommentUserInfo {
        // Uses the same CommentUserInfo mapping as the comment author, so both read identically.
        return CommentUserInfo.map(reader)
    }
}
