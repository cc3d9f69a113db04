/*
 * Builds a VehicleHistoryQuery.Station from one response object by reading eight entries of
 * Station.FIELDS by index and passing them to the constructor in the same order.
 * RecordChargingReader hands this reader to readObject for a charging record's station field. Only
 * __typename is required; every other field stays null when the response lacks it.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.taldavan.graphql.type.StationType

object ChargingStationReader : Function1<ResponseReader, VehicleHistoryQuery.Station> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.Station {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.Station.FIELDS
      // The !! throws NullPointerException if the response has no __typename, which aborts parsing
      // of the enclosing charging record as well.
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `address`: String? = reader.readString(`$fields`[1])
      val `acPile`: Int? = reader.readInt(`$fields`[2])
      val `dcPile`: Int? = reader.readInt(`$fields`[3])
      val `nid`: String? = reader.readString(`$fields`[4])
      val stationTypeRaw: String? = reader.readString(`$fields`[5])
      // A missing stationType stays null; a present value goes through safeValueOf instead of
      // being dropped.
      val `stationType`: StationType? = if (stationTypeRaw != null) StationType.Companion.safeValueOf(stationTypeRaw) else null
      val `objectId`: String? = reader.readString(`$fields`[6])
      val `stationTypeDisplayName`: String? = reader.readString(`$fields`[7])
      return VehicleHistoryQuery.Station(`__typename`, `address`, `acPile`, `dcPile`, `nid`, `stationType`, `objectId`, `stationTypeDisplayName`)
   }
}
