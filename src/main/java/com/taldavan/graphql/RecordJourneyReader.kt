/*
 * Builds a VehicleHistoryQuery.Journey from one response object by reading 18 entries of
 * Journey.FIELDS by index; RecordReader calls it for a record's journey field. Unlike the charging
 * reader, most values here are required. The id, timestamps, coordinates, odometer, distance,
 * battery levels and endAddressDuration are unwrapped with !!, so a null in any of them throws
 * NullPointerException and aborts parsing of the whole record.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object RecordJourneyReader : Function1<ResponseReader, VehicleHistoryQuery.Journey> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.Journey {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.Journey.FIELDS
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `id`: String = reader.readString(`$fields`[1])!!
      // Start and end timestamps come through the custom scalar adapter as Long, not as Double
      // like the coordinates.
      val `startTs`: Long = reader.readCustomType<Long>(`$fields`[2] as ResponseField.CustomTypeField)!!
      val `endTs`: Long = reader.readCustomType<Long>(`$fields`[3] as ResponseField.CustomTypeField)!!
      val `startLon`: Double = reader.readDouble(`$fields`[4])!!
      val `startLat`: Double = reader.readDouble(`$fields`[5])!!
      val `startOdometer`: Double = reader.readDouble(`$fields`[6])!!
      val `endLon`: Double = reader.readDouble(`$fields`[7])!!
      val `endLat`: Double = reader.readDouble(`$fields`[8])!!
      val `distance`: Double = reader.readDouble(`$fields`[9])!!
      val `startBatteryLevel`: Int = reader.readInt(`$fields`[10])!!
      val `endBatteryLevel`: Int = reader.readInt(`$fields`[11])!!
      // Only locationCorrected, nativeType, duration, endAddress and stationTypeDisplayName may be
      // null.
      val `locationCorrected`: Boolean? = reader.readBoolean(`$fields`[12])
      val `nativeType`: Boolean? = reader.readBoolean(`$fields`[13])
      val `duration`: String? = reader.readString(`$fields`[14])
      val `endAddressDuration`: Double = reader.readDouble(`$fields`[15])!!
      val `endAddress`: String? = reader.readString(`$fields`[16])
      val `stationTypeDisplayName`: String? = reader.readString(`$fields`[17])
      return VehicleHistoryQuery.Journey(
         `__typename`,
         `id`,
         `startTs`,
         `endTs`,
         `startLon`,
         `startLat`,
         `startOdometer`,
         `endLon`,
         `endLat`,
         `distance`,
         `startBatteryLevel`,
         `endBatteryLevel`,
         `locationCorrected`,
         `nativeType`,
         `duration`,
         `endAddressDuration`,
         `endAddress`,
         `stationTypeDisplayName`
      )
   }
}
