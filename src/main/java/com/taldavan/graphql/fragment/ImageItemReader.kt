/*
 * Reads an image's string in FIELDS[0], then its fragment through ImageFragmentsReader, and wraps
 * that fragment in Image.Fragments.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.BaseComment
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one entry of a comment's image list. */
object ImageItemReader : Function1<ResponseReader, BaseComment.Image> {
    override fun invoke(reader: ResponseReader): BaseComment.Image {
        // Either value being null makes !! throw.
        return BaseComment.Image(
            reader.readString(BaseComment.Image.FIELDS[0])!!,
            BaseComment.Image.Fragments(
                reader.readFragment(BaseComment.Image.Fragments.FIELDS[0], ImageFragmentsReader)!!
            )
        )
    }
}
