/*
 * Writes each Refer in the list as an object through a ReferMarshaller wrapper; null items reach
 * writeObject as null, and a null list writes nothing.
 */
package com.taldavan.graphql.fragment

import app.comment.graphql.ReferMarshaller
import app.comment.graphql.Refer
import com.apollographql.apollo.api.internal.ResponseWriter

internal object CommunityForSAMarshallerClosure1x3 : Function2<List<Refer?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Refer?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { item ->
        listItemWriter.writeObject(item?.let { ReferMarshaller(it) })
      }
  }
}
