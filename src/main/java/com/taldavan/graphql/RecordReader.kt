/*
 * Builds one VehicleHistoryQuery.Record, the element type of the records list read through
 * NodeRecordsItemReader. It reads the fixed fields, maps the record type string through
 * RecordType.safeValueOf, and reads the journey and charging objects with their own readers.
 * Either object may be null, and the code does not check them against recordType.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.RecordType

object RecordReader : Function1<ResponseReader, VehicleHistoryQuery.Record> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.Record {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.Record.FIELDS
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `indexId`: String = reader.readString(`$fields`[1])!!
      val `recordTypeRaw`: String = reader.readString(`$fields`[2])!!
      // recordType is required, so a missing value throws before safeValueOf runs.
      val `recordType`: RecordType = RecordType.Companion.safeValueOf(recordTypeRaw)
      val `journey`: VehicleHistoryQuery.Journey? = reader.readObject(
         `$fields`[3],
         RecordJourneyReader
      )
      val `charging`: VehicleHistoryQuery.Charging? = reader.readObject(
         `$fields`[4],
         RecordChargingReader
      )
      // Both nested readers run before endTs is read, so a failure in either throws before endTs
      // is reached.
      val `endTs`: Long = reader.readCustomType<Long>(`$fields`[5] as ResponseField.CustomTypeField)!!
      return VehicleHistoryQuery.Record(`__typename`, `indexId`, `recordType`, `journey`, `charging`, `endTs`)
   }
}
