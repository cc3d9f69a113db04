/*
 * Serializes a list of community ad media item by item, wrapping each non-null entry in
 * AdMarshaller3. A null list writes nothing, and null entries are written as null objects.
 */
package com.taldavan.graphql

import app.graphql.AdMarshaller3
import app.graphql.CommunityAd2Query
import com.apollographql.apollo.api.internal.ResponseWriter

public object CommunityAd2QueryCommunityAdMarshallerClosure1x1 : (List<CommunityAd2Query.Media?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CommunityAd2Query.Media?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
        listItemWriter.writeObject(it?.let{obj->AdMarshaller3(obj)})
    }
  }
}
