/*
 * Writes each ClientPlatform in the list as its rawValue string; a null list writes no items, and
 * a null entry writes a null string.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import com.taldavan.graphql.type.ClientPlatform

object TaldaVanToolsQueryConfMarshallerClosure1x1 : Function2<List<ClientPlatform?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ClientPlatform?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeString(it?.rawValue) }
  }
}
