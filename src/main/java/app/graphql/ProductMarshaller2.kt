package app.graphql

import com.apollographql.apollo.api.ResponseField

class ProductMarshaller2(
	val input: VehicleHistoryQuery.Charging
) : e.j.a.i.s.l {
	/**
	 * Each call must use the FIELDS index that matches its property; shifting one index silently
	 * writes values under the wrong key.
	 */
	override fun a(writer: e.j.a.i.s.r) {
		writer.c(VehicleHistoryQuery.Charging.FIELDS[0], input.typename)
		writer.c(VehicleHistoryQuery.Charging.FIELDS[1], input.address)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[2], input.chargeEnergyAdded)
		writer.e(VehicleHistoryQuery.Charging.FIELDS[3], input.chargeLimitSoc)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[4], input.chargeMilesAddedIdeal)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[5], input.chargeMilesAddedRated)
		writer.e(VehicleHistoryQuery.Charging.FIELDS[6], input.chargePhases)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[7], input.chargeRateAvg)
		writer.g(VehicleHistoryQuery.Charging.FIELDS[8], input.chargeToMaxRange)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[9], input.chargerActualCurrentAvg)
		writer.e(VehicleHistoryQuery.Charging.FIELDS[10], input.chargerPilotCurrent)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[11], input.chargerPowerAvg)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[12], input.chargerVoltageAvg)
		writer.e(VehicleHistoryQuery.Charging.FIELDS[13], input.endBatteryLevel)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[14], input.endBatteryRange)
		// endTs and startTs are custom scalars, so their fields are cast to ResponseField.c to use
		// the custom-type writer.
		writer.a(VehicleHistoryQuery.Charging.FIELDS[15] as ResponseField.c, input.endTs)
		writer.c(VehicleHistoryQuery.Charging.FIELDS[16], input.fastChargerBrand)
		writer.g(VehicleHistoryQuery.Charging.FIELDS[17], input.fastChargerPresent)
		writer.c(VehicleHistoryQuery.Charging.FIELDS[18], input.fastChargerType)
		writer.c(VehicleHistoryQuery.Charging.FIELDS[19], input.chargingId)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[20], input.lat)
		writer.g(VehicleHistoryQuery.Charging.FIELDS[21], input.locationCorrected)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[22], input.lon)
		writer.g(VehicleHistoryQuery.Charging.FIELDS[23], input.nativeLocationSupported)
		writer.c(VehicleHistoryQuery.Charging.FIELDS[24], input.nativeType)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[25], input.odometer)
		writer.e(VehicleHistoryQuery.Charging.FIELDS[26], input.startBatteryLevel)
		writer.h(VehicleHistoryQuery.Charging.FIELDS[27], input.startBatteryRange)
		writer.a(VehicleHistoryQuery.Charging.FIELDS[28] as ResponseField.c, input.startTs)
		// A null station is written as null; otherwise it is nested through StationMarshaller.
		writer.f(
			VehicleHistoryQuery.Charging.FIELDS[29],
			input.station?.let { StationMarshaller(it) }
		)
		writer.e(VehicleHistoryQuery.Charging.FIELDS[30], input.timeDuring)
	}
}
