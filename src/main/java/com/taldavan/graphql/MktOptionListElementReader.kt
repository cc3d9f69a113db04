/*
 * Adapts MktOptionReader to list items, so readList can build each MktOption of the list at
 * VehicleOrder index 11.
 */
package com.taldavan.graphql

import app.graphql.RefreshVehicleOrderQuery
import com.apollographql.apollo.api.internal.ResponseReader

object MktOptionListElementReader : Function1<ResponseReader.ListItemReader, RefreshVehicleOrderQuery.MktOption> {
  override fun invoke(reader: ResponseReader.ListItemReader): RefreshVehicleOrderQuery.MktOption {
    return reader.readObject(MktOptionReader)
    }
}
