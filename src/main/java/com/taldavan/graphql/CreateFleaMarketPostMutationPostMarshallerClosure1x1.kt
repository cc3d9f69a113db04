/*
 * Writes every item of a nullable string list through a list item writer; a null list writes
 * nothing, and null items are passed through.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

public object CreateFleaMarketPostMutationPostMarshallerClosure1x1 :
    (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
  public override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (list != null) {
      for (item in list) {
        listItemWriter.writeString(item)
      }
    }
  }
}
