package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import e.j.a.i.s.n

/**
 * Reads each images list element as an object through PublicCommunityImagesItem.
 */
object PublicCommunityCompanionInvokeImagesClosure1x1 : Function1<n.a, app.comment.graphql.PublicCommunity.Image2> {
  override fun invoke(reader: n.a): app.comment.graphql.PublicCommunity.Image2 =
      reader.b<app.comment.graphql.PublicCommunity.Image2>(PublicCommunityImagesItem)
}
