/*
 * Writes each string of the list to the list item writer in order, null entries included.
 */
package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CommunityForSAMarshallerClosure1x1 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      // A null list writes no items at all.
      list?.forEach { item ->
        listItemWriter.writeString(item)
      }
  }
}
