/*
 * Builds a user's Level from four response fields.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.CommentUserInfo
import com.apollographql.apollo.api.internal.ResponseReader

object CommentUserInfoCompanionInvokeLevelClosure1x1 : Function1<ResponseReader, CommentUserInfo.Level> {
    override fun invoke(reader: ResponseReader): CommentUserInfo.Level {
        // Kotlin evaluates the arguments left to right, so responseFields 0 to 3 are read in
        // constructor order. Only index 0 is required and throws when null. The two strings and
        // the readInt value may be null.
        return CommentUserInfo.Level(
            reader.readString(CommentUserInfo.Level.responseFields[0])!!,
            reader.readString(CommentUserInfo.Level.responseFields[1]),
            reader.readInt(CommentUserInfo.Level.responseFields[2]),
            reader.readString(CommentUserInfo.Level.responseFields[3])
        )
    }
}
