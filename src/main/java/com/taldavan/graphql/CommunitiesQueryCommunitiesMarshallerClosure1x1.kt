/*
 * Serializes a list of communities edges item by item, handing each non-null edge to
 * CommunitiesEdgeMarshaller.
 */
package com.taldavan.graphql

import app.graphql.CommunitiesEdgeMarshaller
import app.graphql.CommunitiesQuery
import com.apollographql.apollo.api.internal.ResponseWriter

public object CommunitiesQueryCommunitiesMarshallerClosure1x1 : (List<CommunitiesQuery.Edge?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CommunitiesQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and null edges are written as null objects.
    list?.forEach {
        listItemWriter.writeObject(it?.let{obj->CommunitiesEdgeMarshaller(obj)})
    }
  }
}
