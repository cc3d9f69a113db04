/*
 * Turns one response object into a VehicleHistoryQuery Edge, reading its node through
 * VehicleHistoryEdgeNodeReader.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one edge of the paginated dailyRecords list: a required cursor plus an optional node.
 */
object VehicleHistoryEdgeReader : Function1<ResponseReader, VehicleHistoryQuery.Edge> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.Edge {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.Edge.FIELDS
      // Like the cursor below, __typename must be present or the read throws.
      val `__typename`: String = reader.readString(`$fields`[0])!!
      // The cursor is non-null by contract; a missing cursor aborts the whole parse.
      val `cursor`: String = reader.readString(`$fields`[1])!!
      // When the node is absent, the nested reader is not called and node is null.
      val `node`: VehicleHistoryQuery.Node? = reader.readObject(
         `$fields`[2],
         VehicleHistoryEdgeNodeReader
      )
      return VehicleHistoryQuery.Edge(`__typename`, `cursor`, `node`)
   }
}
