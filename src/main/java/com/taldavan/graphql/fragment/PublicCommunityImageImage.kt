package com.taldavan.graphql.fragment

import app.comment.graphql.Image2
import e.j.a.i.s.n

/**
 * Reads an image fragment by delegating to Image2.fromReader.
 */
object PublicCommunityImageImage : Function1<n, app.comment.graphql.Image2> {
  override fun invoke(reader: n): app.comment.graphql.Image2 = Image2.fromReader(reader)
}
