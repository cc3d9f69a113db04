package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import app.comment.graphql.ImageMarshaller
import e.j.a.i.s.r

/** Writes each image of the list; null entries are written as null. */
object BaseCommentMarshallerClosure1x1 : Function2<List<BaseComment.Image?>?, r.a, Unit> {
    override fun invoke(list: List<BaseComment.Image?>?, listItemWriter: r.a) {
        // A null list writes no items; null entries still write a null, so positions stay aligned.
        list?.forEach {
            listItemWriter.e(
                it?.let { image -> ImageMarshaller(image) }
            )
        }
    }
}
