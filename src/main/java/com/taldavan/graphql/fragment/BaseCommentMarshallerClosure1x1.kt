package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import app.comment.graphql.ImageMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes each image of the list; null entries are written as null. */
object BaseCommentMarshallerClosure1x1 : Function2<List<BaseComment.Image?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<BaseComment.Image?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items; null entries still write a null, so positions stay aligned.
        list?.forEach {
            listItemWriter.writeObject(
                it?.let { image -> ImageMarshaller(image) }
            )
        }
    }
}
