package app.graphql

import com.apollographql.apollo.api.ResponseField
import e.j.a.i.s.l
import e.j.a.i.s.r

class ListingMarshaller(val value: ChargingCurrentQuery.ChargingCurrent) : l {
    override fun a(writer: r) {
        // Each field is written at its RESPONSE_FIELDS index; c, h, e and g are picked by value
        // type and must stay aligned with the field list.
        val fields = ChargingCurrentQuery.ChargingCurrent.RESPONSE_FIELDS
        writer.c(fields[0], value.__typename)
        writer.c(fields[1], value.address)
        writer.h(fields[2], value.chargeEnergyAdded)
        writer.e(fields[3], value.chargeLimitSoc)
        writer.h(fields[4], value.chargeMilesAddedIdeal)
        writer.h(fields[5], value.chargeMilesAddedRated)
        writer.e(fields[6], value.chargePhases)
        writer.h(fields[7], value.chargeRateAvg)
        writer.g(fields[8], value.chargeToMaxRange)
        writer.h(fields[9], value.chargerActualCurrentAvg)
        writer.e(fields[10], value.chargerPilotCurrent)
        writer.h(fields[11], value.chargerPowerAvg)
        writer.h(fields[12], value.chargerVoltageAvg)
        writer.e(fields[13], value.endBatteryLevel)
        writer.h(fields[14], value.endBatteryRange)
        // Custom-typed fields need the cast to ResponseField.c; the cast fails if the field at
        // index 15 is of another kind.
        writer.a(fields[15] as ResponseField.c, value.endTs)
        writer.c(fields[16], value.fastChargerBrand)
        writer.g(fields[17], value.fastChargerPresent)
        writer.c(fields[18], value.fastChargerType)
        writer.c(fields[19], value.id)
        writer.h(fields[20], value.lat)
        writer.g(fields[21], value.locationCorrected)
        writer.h(fields[22], value.lon)
        writer.g(fields[23], value.nativeLocationSupported)
        writer.c(fields[24], value.nativeType)
        writer.h(fields[25], value.odometer)
        writer.e(fields[26], value.startBatteryLevel)
        writer.h(fields[27], value.startBatteryRange)
        // Index 28 carries the same cast requirement as endTs.
        writer.a(fields[28] as ResponseField.c, value.startTs)
        val station = value.station
        // A null station writes a null object.
        writer.f(fields[29], station?.let { ListingLocationMarshaller(it) })
        writer.e(fields[30], value.timeDuring)
    }
}
