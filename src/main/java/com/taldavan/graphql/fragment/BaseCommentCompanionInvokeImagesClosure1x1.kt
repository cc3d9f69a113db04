/*
 * Reads one element of a comment's image list by handing that element's object to ImageItemReader.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import com.apollographql.apollo.api.internal.ResponseReader

object BaseCommentCompanionInvokeImagesClosure1x1 : Function1<ResponseReader.ListItemReader, BaseComment.Image> {
    override fun invoke(reader: ResponseReader.ListItemReader): BaseComment.Image {
        // Single images use the same reader, so they parse the same way.
        return reader.readObject(ImageItemReader)
    }
}
