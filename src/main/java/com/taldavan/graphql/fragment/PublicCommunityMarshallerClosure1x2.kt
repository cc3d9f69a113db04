/*
 * Writes a list of strings item by item into a list item writer; a null list writes nothing at
 * all.
 */
package com.taldavan.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

object PublicCommunityMarshallerClosure1x2 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<kotlin.String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { it -> listItemWriter.writeString(it) }
  }
}
