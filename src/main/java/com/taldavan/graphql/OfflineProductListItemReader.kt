/*
 * Lets list readers parse each element as a nested object through OfflineProductReader.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object OfflineProductListItemReader : Function1<ResponseReader.ListItemReader, CouponsQuery.OfflineProduct> {
  override fun invoke(reader: ResponseReader.ListItemReader): CouponsQuery.OfflineProduct = reader.readObject(OfflineProductReader)

}
