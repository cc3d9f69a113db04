package com.taldavan.graphql.fragment

import app.comment.graphql.CommentUserInfo
import e.j.a.i.s.n

object CommentUserInfoCompanionInvokeLevelClosure1x1 : Function1<n, CommentUserInfo.Level> {
    override fun invoke(reader: n): CommentUserInfo.Level {
        // Only the first field is required and asserted; the other three may be null. Order
        // follows responseFields indices zero through three.
        return CommentUserInfo.Level(
            reader.g(CommentUserInfo.Level.responseFields[0])!!,
            reader.g(CommentUserInfo.Level.responseFields[1]),
            reader.b(CommentUserInfo.Level.responseFields[2]),
            reader.g(CommentUserInfo.Level.responseFields[3])
        )
    }
}
