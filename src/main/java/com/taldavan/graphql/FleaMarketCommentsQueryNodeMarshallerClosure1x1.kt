/*
 * Writes a list of child comments element by element, each through the comment's own marshaller.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.FleaMarketCommentsQuery

object FleaMarketCommentsQueryNodeMarshallerClosure1x1 :
    Function2<List<FleaMarketCommentsQuery.ChildComment?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<FleaMarketCommentsQuery.ChildComment?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. A null element still writes one item, passing null to
    // writeObject.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
