/*
 * Parses an image fragment by passing the whole reader to Image2.fromReader.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.Image2
import com.apollographql.apollo.api.internal.ResponseReader

object ImageFragmentsReader : Function1<ResponseReader, Image2> {
    override fun invoke(reader: ResponseReader): Image2 {
        // ImageItemReader calls this for each image's fragment.
        return Image2.fromReader(reader)
    }
}
