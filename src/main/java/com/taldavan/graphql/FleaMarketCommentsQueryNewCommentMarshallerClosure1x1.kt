/*
 * Writes a list of query edges element by element, each through the edge's own marshaller.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.FleaMarketCommentsQuery

object FleaMarketCommentsQueryNewCommentMarshallerClosure1x1 :
    Function2<List<FleaMarketCommentsQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FleaMarketCommentsQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. A null element still writes one item, passing null to
    // writeObject.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
