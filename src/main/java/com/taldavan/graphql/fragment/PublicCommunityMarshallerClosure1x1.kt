package com.taldavan.graphql.fragment

import app.comment.graphql.AuthorMarshaller
import app.comment.graphql.PublicCommunity
import e.j.a.i.s.r

/**
 * Writes images; a null list writes nothing, and null elements become null entries.
 */
object PublicCommunityMarshallerClosure1x1 : Function2<List<PublicCommunity.Image2?>?, r.a, Unit> {
  override fun invoke(value: List<app.comment.graphql.PublicCommunity.Image2?>?,
      listItemWriter: r.a) {
    value?.forEach { it -> listItemWriter.e(if (it != null) AuthorMarshaller(it) else null) }
  }
}
