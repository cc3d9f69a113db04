/*
 * Lets list readers parse each element as a nested object through YouzanProductReader.
 */
package com.taldavan.graphql

import app.graphql.CouponsQuery
import com.apollographql.apollo.api.internal.ResponseReader

object YouzanProductListItemReader : Function1<ResponseReader.ListItemReader, CouponsQuery.YouzanProduct> {
  override fun invoke(reader: ResponseReader.ListItemReader): CouponsQuery.YouzanProduct = reader.readObject(YouzanProductReader)

}
