package com.taldavan.graphql.fragment

import app.comment.graphql.PublicCommunity
import app.comment.graphql.TagWrapperMarshaller
import e.j.a.i.s.r

/**
 * Writes videos; null elements become null entries so their positions are kept.
 */
object PublicCommunityMarshallerClosure1x3 : Function2<List<PublicCommunity.Video?>?, r.a, Unit> {
  override fun invoke(value: List<app.comment.graphql.PublicCommunity.Video?>?,
      listItemWriter: r.a) {
    value?.forEach { it -> listItemWriter.e(if (it != null) TagWrapperMarshaller(it) else null) }
  }
}
