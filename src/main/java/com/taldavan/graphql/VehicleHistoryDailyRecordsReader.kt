/*
 * Builds DailyRecords from __typename, a required pageInfo read with VehicleHistoryPageInfoReader,
 * and a required edges list whose items go through VehicleHistoryEdgeItemReader.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleHistoryDailyRecordsReader : Function1<ResponseReader, VehicleHistoryQuery.DailyRecords> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.DailyRecords {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.DailyRecords.FIELDS
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `pageInfo`: VehicleHistoryQuery.PageInfo = reader.readObject(
         `$fields`[1],
         VehicleHistoryPageInfoReader
      )!!
      // The list itself must be present, but its entries may be null, as the List<Edge?> type
      // allows.
      val `edges`: List<VehicleHistoryQuery.Edge?> = reader.readList(
         `$fields`[2],
         VehicleHistoryEdgeItemReader
      )!!
      return VehicleHistoryQuery.DailyRecords(`__typename`, `pageInfo`, `edges`)
   }
}
