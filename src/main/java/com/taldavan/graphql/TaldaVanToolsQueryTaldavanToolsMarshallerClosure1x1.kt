/*
 * Writes each Conf in the list as the object built by XiaoToolsConfMarshaller. A null entry is
 * written as a null object, and a null list writes nothing.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.TaldaVanToolsQuery

object TaldaVanToolsQueryTaldavanToolsMarshallerClosure1x1 : Function2<List<TaldaVanToolsQuery.Conf?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<TaldaVanToolsQuery.Conf?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(it?.let { conf -> XiaoToolsConfMarshaller(conf) }) }
  }
}
