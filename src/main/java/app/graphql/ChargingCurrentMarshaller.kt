/*
 * Writes a ChargingCurrentQuery.ChargingCurrent back to a ResponseWriter as 31 fields, indices 0
 * to 30 of its field list. Strings, doubles, ints and booleans each use the writer method for
 * their type. The two timestamps go through writeCustom, so the writer's scalar adapters convert
 * them. The optional station is nested through ChargingCurrentStationMarshaller.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Holds one ChargingCurrent and only reads it, so marshal always writes the same values.
 */
class ChargingCurrentMarshaller(val value: ChargingCurrentQuery.ChargingCurrent) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each field is written at its RESPONSE_FIELDS index; c, h, e and g are picked by value
        // type and must stay aligned with the field list.
        val fields = ChargingCurrentQuery.ChargingCurrent.FIELDS
        writer.writeString(fields[0], value.__typename)
        writer.writeString(fields[1], value.address)
        writer.writeDouble(fields[2], value.chargeEnergyAdded)
        // Counts such as chargeLimitSoc, chargePhases, chargerPilotCurrent and the battery levels
        // use writeInt. Measured amounts use writeDouble.
        writer.writeInt(fields[3], value.chargeLimitSoc)
        writer.writeDouble(fields[4], value.chargeMilesAddedIdeal)
        writer.writeDouble(fields[5], value.chargeMilesAddedRated)
        writer.writeInt(fields[6], value.chargePhases)
        writer.writeDouble(fields[7], value.chargeRateAvg)
        writer.writeBoolean(fields[8], value.chargeToMaxRange)
        writer.writeDouble(fields[9], value.chargerActualCurrentAvg)
        writer.writeInt(fields[10], value.chargerPilotCurrent)
        writer.writeDouble(fields[11], value.chargerPowerAvg)
        writer.writeDouble(fields[12], value.chargerVoltageAvg)
        writer.writeInt(fields[13], value.endBatteryLevel)
        writer.writeDouble(fields[14], value.endBatteryRange)
        // Custom-typed fields need the cast to ResponseField.c; the cast fails if the field at
        // index 15 is of another kind.
        writer.writeCustom(fields[15] as ResponseField.CustomTypeField, value.endTs)
        // The fast charger brand and type are strings, while fastChargerPresent is a boolean.
        writer.writeString(fields[16], value.fastChargerBrand)
        writer.writeBoolean(fields[17], value.fastChargerPresent)
        writer.writeString(fields[18], value.fastChargerType)
        writer.writeString(fields[19], value.id)
        // lat and lon sit at indices 20 and 22 with locationCorrected between them, so the
        // coordinates are not next to each other in the list.
        writer.writeDouble(fields[20], value.lat)
        writer.writeBoolean(fields[21], value.locationCorrected)
        writer.writeDouble(fields[22], value.lon)
        writer.writeBoolean(fields[23], value.nativeLocationSupported)
        writer.writeString(fields[24], value.nativeType)
        writer.writeDouble(fields[25], value.odometer)
        writer.writeInt(fields[26], value.startBatteryLevel)
        writer.writeDouble(fields[27], value.startBatteryRange)
        // Index 28 carries the same cast requirement as endTs.
        writer.writeCustom(fields[28] as ResponseField.CustomTypeField, value.startTs)
        val station = value.station
        // A null station writes a null object.
        writer.writeObject(fields[29], station?.let { ChargingCurrentStationMarshaller(it) })
        // timeDuring is the last field, at index 30.
        writer.writeInt(fields[30], value.timeDuring)
    }
}
