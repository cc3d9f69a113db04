/*
 * Builds the VehicleHistory object from __typename and an optional dailyRecords object.
 * VehicleHistoryDailyRecordsReader parses dailyRecords when it is present, and it is left null
 * otherwise; only __typename is required.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object VehicleHistoryQueryDataCompanionInvokeVehicleHistoryClosure1x1 : Function1<ResponseReader, VehicleHistoryQuery.VehicleHistory> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.VehicleHistory {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.VehicleHistory.FIELDS
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `dailyRecords`: VehicleHistoryQuery.DailyRecords? = reader.readObject(
         `$fields`[1],
         VehicleHistoryDailyRecordsReader
      )
      return VehicleHistoryQuery.VehicleHistory(`__typename`, `dailyRecords`)
   }
}
