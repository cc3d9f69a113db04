package com.taldavan.graphql.fragment

import e.j.a.i.s.r

/**
 * Writes each string as is; a null list writes no entries.
 */
object PublicCommunityMarshallerClosure1x2 : Function2<List<String>?, r.a, Unit> {
  override fun invoke(value: List<kotlin.String>?, listItemWriter: r.a) {
    value?.forEach { it -> listItemWriter.a(it) }
  }
}
