package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import e.j.a.i.s.n

/** Reads one entry of a comment's image list. */
object ImageItemReader : Function1<n, BaseComment.Image> {
    /**
     * The first field and the nested fragment are both required; a null from either throws
     * NullPointerException instead of building a partial image.
     */
    override fun invoke(reader: n): BaseComment.Image {
        return BaseComment.Image(
            reader.g(BaseComment.Image.FIELDS[0])!!,
            BaseComment.Image.ImageFragments(
                reader.a(BaseComment.Image.ImageFragments.FIELDS[0], ImageFragmentsReader)!!
            )
        )
    }
}
