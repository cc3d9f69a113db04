/*
 * Serialises one VehicleHistoryQuery.Charging record into a ResponseWriter, one write per entry of
 * Charging.FIELDS from index 0 to 30. Each write method matches the ResponseField kind built for
 * that index: strings, doubles, ints, booleans, the two custom timestamps and the nested station
 * object. Almost every property is nullable and is passed through as it is, so a missing value is
 * written as null rather than skipped.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class VehicleHistoryChargingMarshaller(
	val input: VehicleHistoryQuery.Charging
) : ResponseFieldMarshaller {
	/**
	 * Each call must use the FIELDS index that matches its property; shifting one index silently
	 * writes values under the wrong key.
	 */
	override fun marshal(writer: ResponseWriter) {
		// typename holds the __typename value, and FIELDS[0] is the one non-optional entry.
		writer.writeString(VehicleHistoryQuery.Charging.FIELDS[0], input.typename)
		writer.writeString(VehicleHistoryQuery.Charging.FIELDS[1], input.address)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[2], input.chargeEnergyAdded)
		writer.writeInt(VehicleHistoryQuery.Charging.FIELDS[3], input.chargeLimitSoc)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[4], input.chargeMilesAddedIdeal)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[5], input.chargeMilesAddedRated)
		writer.writeInt(VehicleHistoryQuery.Charging.FIELDS[6], input.chargePhases)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[7], input.chargeRateAvg)
		writer.writeBoolean(VehicleHistoryQuery.Charging.FIELDS[8], input.chargeToMaxRange)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[9], input.chargerActualCurrentAvg)
		writer.writeInt(VehicleHistoryQuery.Charging.FIELDS[10], input.chargerPilotCurrent)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[11], input.chargerPowerAvg)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[12], input.chargerVoltageAvg)
		writer.writeInt(VehicleHistoryQuery.Charging.FIELDS[13], input.endBatteryLevel)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[14], input.endBatteryRange)
		// endTs and startTs are custom scalars, so their fields are cast to ResponseField.c to use
		// the custom-type writer.
		writer.writeCustom(VehicleHistoryQuery.Charging.FIELDS[15] as ResponseField.CustomTypeField, input.endTs)
		writer.writeString(VehicleHistoryQuery.Charging.FIELDS[16], input.fastChargerBrand)
		writer.writeBoolean(VehicleHistoryQuery.Charging.FIELDS[17], input.fastChargerPresent)
		writer.writeString(VehicleHistoryQuery.Charging.FIELDS[18], input.fastChargerType)
		writer.writeString(VehicleHistoryQuery.Charging.FIELDS[19], input.chargingId)
		// Index 20 is lat and index 22 is lon, with locationCorrected between them. This type
		// therefore puts lat first, unlike Journey's lon-then-lat, so follow the FIELDS order
		// rather than coordinate pairing.
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[20], input.lat)
		writer.writeBoolean(VehicleHistoryQuery.Charging.FIELDS[21], input.locationCorrected)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[22], input.lon)
		writer.writeBoolean(VehicleHistoryQuery.Charging.FIELDS[23], input.nativeLocationSupported)
		writer.writeString(VehicleHistoryQuery.Charging.FIELDS[24], input.nativeType)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[25], input.odometer)
		writer.writeInt(VehicleHistoryQuery.Charging.FIELDS[26], input.startBatteryLevel)
		writer.writeDouble(VehicleHistoryQuery.Charging.FIELDS[27], input.startBatteryRange)
		// The cast succeeds because FIELDS[28], like FIELDS[15], is built with forCustomType and
		// TIMESTAMPMS. Pointing either cast at a plain field would throw ClassCastException at
		// write time.
		writer.writeCustom(VehicleHistoryQuery.Charging.FIELDS[28] as ResponseField.CustomTypeField, input.startTs)
		// A null station is written as null; otherwise it is nested through StationMarshaller.
		writer.writeObject(
			VehicleHistoryQuery.Charging.FIELDS[29],
			input.station?.let { VehicleHistoryStationMarshaller(it) }
		)
		// timeDuring is the last entry, index 30, and it is an Int here, unlike the Double during
		// written by the journey marshaller.
		writer.writeInt(VehicleHistoryQuery.Charging.FIELDS[30], input.timeDuring)
	}
}
