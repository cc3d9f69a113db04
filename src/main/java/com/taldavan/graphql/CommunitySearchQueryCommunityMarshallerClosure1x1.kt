/*
 * Writes a list of search edges into a response list writer, wrapping each edge with
 * EdgeMarshaller.
 */
package com.taldavan.graphql

import app.graphql.EdgeMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CommunitySearchQuery
import kotlin.jvm.internal.Lambda

object CommunitySearchQueryCommunityMarshallerClosure1x1 : Lambda<Unit>(2),
    Function2<List<CommunitySearchQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(
    list: List<CommunitySearchQuery.Edge?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, and a null edge reaches writeObject as null.
    list?.forEach { it ->
      listItemWriter.writeObject(it?.let { EdgeMarshaller(it) })
    }
  }
}
