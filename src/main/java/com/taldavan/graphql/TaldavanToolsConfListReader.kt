/*
 * Adapts TaldavanToolsConfReader to list items, so that readList on the conf field yields one Conf
 * for each element object.
 */
package com.taldavan.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.TaldaVanToolsQuery

object TaldavanToolsConfListReader : Function1<ResponseReader.ListItemReader, TaldaVanToolsQuery.Conf> {
  override fun invoke(reader: ResponseReader.ListItemReader): TaldaVanToolsQuery.Conf = reader.readObject(TaldavanToolsConfReader)
}
