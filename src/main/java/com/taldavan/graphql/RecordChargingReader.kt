/*
 * Builds a VehicleHistoryQuery.Charging from one response object by reading 31 entries of
 * Charging.FIELDS by index and passing them positionally to the Charging constructor. RecordReader
 * calls it through readObject for a record's charging field. Apart from __typename, every value is
 * nullable, so a missing field becomes null instead of failing. Nested station data is handed to
 * ChargingStationReader.
 */
package com.taldavan.graphql

import app.graphql.VehicleHistoryQuery
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object RecordChargingReader : Function1<ResponseReader, VehicleHistoryQuery.Charging> {
   override fun invoke(reader: ResponseReader): VehicleHistoryQuery.Charging {
      val `$fields`: Array<ResponseField> = VehicleHistoryQuery.Charging.FIELDS
      val `__typename`: String = reader.readString(`$fields`[0])!!
      val `address`: String? = reader.readString(`$fields`[1])
      val `chargeEnergyAdded`: Double? = reader.readDouble(`$fields`[2])
      val `chargeLimitSoc`: Int? = reader.readInt(`$fields`[3])
      val `chargeMilesAddedIdeal`: Double? = reader.readDouble(`$fields`[4])
      val `chargeMilesAddedRated`: Double? = reader.readDouble(`$fields`[5])
      val `chargePhases`: Int? = reader.readInt(`$fields`[6])
      val `chargeRateAvg`: Double? = reader.readDouble(`$fields`[7])
      val `chargeToMaxRange`: Boolean? = reader.readBoolean(`$fields`[8])
      val `chargerActualCurrentAvg`: Double? = reader.readDouble(`$fields`[9])
      val `chargerPilotCurrent`: Int? = reader.readInt(`$fields`[10])
      val `chargerPowerAvg`: Double? = reader.readDouble(`$fields`[11])
      val `chargerVoltageAvg`: Double? = reader.readDouble(`$fields`[12])
      val `endBatteryRange`: Int? = reader.readInt(`$fields`[13])
      // endTs is read here as a plain Double, while endTsMillis and startTs go through the custom
      // scalar read as Long.
      val `endTs`: Double? = reader.readDouble(`$fields`[14])
      // readCustomType decodes through the adapter registered for this custom scalar. The cast
      // throws ClassCastException if entry 15 is not declared as a custom type field.
      val `endTsMillis`: Long? = reader.readCustomType<Long>(`$fields`[15] as ResponseField.CustomTypeField)
      val `endAddress`: String? = reader.readString(`$fields`[16])
      val `fastChargerPresent`: Boolean? = reader.readBoolean(`$fields`[17])
      val `fastChargerType`: String? = reader.readString(`$fields`[18])
      val `chargingIdRaw`: String? = reader.readString(`$fields`[19])
      val `chargeRateMax`: Double? = reader.readDouble(`$fields`[20])
      val `chargeFlag`: Boolean? = reader.readBoolean(`$fields`[21])
      val `chargeDuration`: Double? = reader.readDouble(`$fields`[22])
      val `chargeDone`: Boolean? = reader.readBoolean(`$fields`[23])
      val `chargeStatus`: String? = reader.readString(`$fields`[24])
      val `chargeCost`: Double? = reader.readDouble(`$fields`[25])
      val `chargeCount`: Int? = reader.readInt(`$fields`[26])
      val `chargeAvg`: Double? = reader.readDouble(`$fields`[27])
      val `startTs`: Long? = reader.readCustomType<Long>(`$fields`[28] as ResponseField.CustomTypeField)
      // readObject returns null when the station field is null; otherwise it runs
      // ChargingStationReader on the nested object.
      val `station`: VehicleHistoryQuery.Station? = reader.readObject(
         `$fields`[29],
         ChargingStationReader
      )
      val `stationCount`: Int? = reader.readInt(`$fields`[30])
      // Arguments are positional, so their order must follow the constructor's parameter order.
      // Swapping two fields of the same type, such as two of the Double values, would still
      // compile and would silently mix them up.
      return VehicleHistoryQuery.Charging(
         `__typename`,
         `address`,
         `chargeEnergyAdded`,
         `chargeLimitSoc`,
         `chargeMilesAddedIdeal`,
         `chargeMilesAddedRated`,
         `chargePhases`,
         `chargeRateAvg`,
         `chargeToMaxRange`,
         `chargerActualCurrentAvg`,
         `chargerPilotCurrent`,
         `chargerPowerAvg`,
         `chargerVoltageAvg`,
         `endBatteryRange`,
         `endTs`,
         `endTsMillis`,
         `endAddress`,
         `fastChargerPresent`,
         `fastChargerType`,
         `chargingIdRaw`,
         `chargeRateMax`,
         `chargeFlag`,
         `chargeDuration`,
         `chargeDone`,
         `chargeStatus`,
         `chargeCost`,
         `chargeCount`,
         `chargeAvg`,
         `startTs`,
         `station`,
         `stationCount`
      )
   }
}
