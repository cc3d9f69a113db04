package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import e.j.a.i.s.n

/**
 * Reads each videos list element as an object through PublicCommunityVideosItem.
 */
object PublicCommunityCompanionInvokeVideosClosure1x1 : Function1<n.a, app.comment.graphql.PublicCommunity.Video> {
  override fun invoke(reader: n.a): app.comment.graphql.PublicCommunity.Video =
      reader.b<app.comment.graphql.PublicCommunity.Video>(PublicCommunityVideosItem)
}
