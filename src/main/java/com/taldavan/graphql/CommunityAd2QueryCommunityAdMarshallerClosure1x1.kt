package com.taldavan.graphql

import app.graphql.CommunityAd2Query
import e.j.a.i.s.r

/**
 * Writes each media entry in order; a null list writes nothing, and a null entry is passed to the
 * writer as null.
 */
public object CommunityAd2QueryCommunityAdMarshallerClosure1x1 : (List<CommunityAd2Query.Media?>?, r.a) -> Unit {
  override fun invoke(list: List<CommunityAd2Query.Media?>?, listItemWriter: r.a) {
    list?.forEach {
        listItemWriter.e(it?.let{obj->obj.marshaller()})
    }
  }
}
