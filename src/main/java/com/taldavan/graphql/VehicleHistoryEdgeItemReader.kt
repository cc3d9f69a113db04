/*
 * Lets a list-item reader produce one VehicleHistoryQuery Edge by reading the element as an
 * object.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts EdgeReader to list items so readList can read each element.
 */
object VehicleHistoryEdgeItemReader : Function1<ResponseReader.ListItemReader, VehicleHistoryQuery.Edge> {
   override fun invoke(reader: ResponseReader.ListItemReader): VehicleHistoryQuery.Edge {
      // The whole object is parsed by VehicleHistoryEdgeReader, so its required fields hold here
      // too.
      return reader.readObject(VehicleHistoryEdgeReader)
   }
}
