/*
 * Turns one response object into a VehicleHistoryQuery Node, taking fields by index from
 * Node.FIELDS.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a node holding an optional id and an optional list of records.
 */
object VehicleHistoryEdgeNodeReader : Function1<ResponseReader, VehicleHistoryQuery.Node> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.Node {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.Node.FIELDS
      // __typename is the only required field, and a missing one throws a NullPointerException.
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `id`: String? = reader.readString(`$fields`[1])
      // Both the list and its entries may be null; each present entry is parsed by RecordReader.
      val `records`: List<VehicleHistoryQuery.Record?>? = reader.readList(
         `$fields`[2],
         NodeRecordsItemReader
      )
      // Arguments must stay in the constructor's order: typename, id, records.
      return VehicleHistoryQuery.Node(`__typename`, `id`, `records`)
   }
}
