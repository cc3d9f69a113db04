package com.taldavan.graphql

import app.graphql.CommunitiesQuery
import e.j.a.i.s.r

/**
 * Writes each edge of the list in order; a null list writes nothing, and a null edge is passed to
 * the writer as null rather than skipped.
 */
public object CommunitiesQueryCommunitiesMarshallerClosure1x1 : (List<CommunitiesQuery.Edge?>?, r.a) -> Unit {
  override fun invoke(list: List<CommunitiesQuery.Edge?>?, listItemWriter: r.a) {
    list?.forEach {
        listItemWriter.e(it?.let{obj->obj.marshaller()})
    }
  }
}
