package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import e.j.a.i.s.n

/**
 * Adapts one list item to the image reader, so each entry of the images list is read as an object.
 */
object BaseCommentCompanionInvokeImagesClosure1x1 : Function1<n.a, BaseComment.Image> {
    override fun invoke(reader: n.a): BaseComment.Image {
        return reader.b(ImageItemReader)
    }
}
