package com.taldavan.graphql.fragment

import app.comment.graphql.Image2
import e.j.a.i.s.n

object ImageFragmentsReader : Function1<n, Image2> {
    /**
     * Delegates wholly to Image2.fromReader, so image parsing rules live in one place.
     */
    override fun invoke(reader: n): Image2 {
        return Image2.fromReader(reader)
    }
}
