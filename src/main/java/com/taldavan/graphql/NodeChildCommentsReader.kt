/*
 * Adapts a list-item reader so that readList can parse each child comment.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.FleaMarketCommentsQuery

object NodeChildCommentsReader :
    Function1<ResponseReader.ListItemReader, FleaMarketCommentsQuery.ChildComment> {
  /**
   * Each element is read as a nested object by NodeChildCommentsItemReader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): FleaMarketCommentsQuery.ChildComment =
      reader.readObject(NodeChildCommentsItemReader)
}
