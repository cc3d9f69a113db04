/*
 * Wraps MainComment.fromReader as a function value so readFragment can take it as a reader.
 */
package com.taldavan.graphql

import app.comment.graphql.MainComment
import com.apollographql.apollo.api.internal.ResponseReader

object MainCommentReader : (ResponseReader) -> MainComment {
    override fun invoke(reader: ResponseReader): MainComment {
        return MainComment.fromReader(reader)
    }
}
