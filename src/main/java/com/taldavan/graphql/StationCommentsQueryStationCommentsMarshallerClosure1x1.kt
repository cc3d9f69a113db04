/*
 * Writes a list of comment edges back out, wrapping each non-null Edge in
 * StationCommentsEdgeMarshaller.
 */
package com.taldavan.graphql

import app.graphql.StationCommentsEdgeMarshaller
import app.graphql.StationCommentsQuery
import com.apollographql.apollo.api.internal.ResponseWriter

object StationCommentsQueryStationCommentsMarshallerClosure1x1 : Function2<List<StationCommentsQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<StationCommentsQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element is passed to writeObject as null.
    list?.forEach { value -> listItemWriter.writeObject(value?.let { StationCommentsEdgeMarshaller(it) }) }
  }
}
