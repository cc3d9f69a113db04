package com.taldavan.graphql.fragment

import app.comment.graphql.Image2
import e.j.a.i.s.n

/**
 * Reads the cover image fragment through the same Image2.fromReader as the images entries.
 */
object PublicCommunityNewCoverImageImage : Function1<n, app.comment.graphql.Image2> {
  override fun invoke(reader: n): app.comment.graphql.Image2 = Image2.fromReader(reader)
}
