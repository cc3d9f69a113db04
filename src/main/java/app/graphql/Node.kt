/*
 * Holds one record of charging and location readings as an immutable value, along with the
 * response field descriptors that let Apollo readers and writers map each property to its JSON
 * field.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

/**
 * Only __typename is non-null, and each other property may be null when the response leaves it
 * out. The order of the properties is the same as the order of FIELDS.
 */
data class Node   (
    val __typename: String,
    val address: String?,
    val chargeEnergyAdded: Double?,
    val chargeLimitSoc: Int?,
    val chargeMilesAddedIdeal: Double?,
    val chargeMilesAddedRated: Double?,
    val chargePhases: Int?,
    val chargeRateAvg: Double?,
    val chargeToMaxRange: Boolean?,
    val chargerActualCurrentAvg: Double?,
    val chargerPilotCurrent: Int?,
    val chargerPowerAvg: Double?,
    val chargerVoltageAvg: Double?,
    val endBatteryLevel: Int?,
    val endBatteryRange: Double?,
    val endTs: Long?,
    val fastChargerBrand: String?,
    val fastChargerPresent: Boolean?,
    val fastChargerType: String?,
    val id: String?,
    val lat: Double?,
    val locationCorrected: Boolean?,
    val lon: Double?,
    val nativeLocationSupported: Boolean?,
    val nativeType: String?,
    val odometer: Double?,
    val startBatteryLevel: Int?,
    val startBatteryRange: Double?,
    val startTs: Long?,
    val station: Station?,
    val timeDuring: Int?,
) {
    /**
     * Shared descriptors, built once per class load.
     */
    companion object {
        /**
         * There are 31 entries, one per constructor property and in the same order, so code that
         * indexes this array finds each property at its constructor position. Each response name
         * equals its field name, and no field takes arguments. Only __typename is marked
         * non-optional. endTs and startTs are read through CustomType.TIMESTAMPMS, so the scalar
         * type adapters in use must turn that type into the Long properties. station is an object
         * field, so its fields come from the Station type.
         */
        val FIELDS: Array<ResponseField> = 
            arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("address", "address", null, true, null),
              ResponseField.forDouble("chargeEnergyAdded", "chargeEnergyAdded", null, true, null),
              ResponseField.forInt("chargeLimitSoc", "chargeLimitSoc", null, true, null),
              ResponseField.forDouble("chargeMilesAddedIdeal", "chargeMilesAddedIdeal", null, true, null),
              ResponseField.forDouble("chargeMilesAddedRated", "chargeMilesAddedRated", null, true, null),
              ResponseField.forInt("chargePhases", "chargePhases", null, true, null),
              ResponseField.forDouble("chargeRateAvg", "chargeRateAvg", null, true, null),
              ResponseField.forBoolean("chargeToMaxRange", "chargeToMaxRange", null, true, null),
              ResponseField.forDouble("chargerActualCurrentAvg", "chargerActualCurrentAvg", null, true, null),
              ResponseField.forInt("chargerPilotCurrent", "chargerPilotCurrent", null, true, null),
              ResponseField.forDouble("chargerPowerAvg", "chargerPowerAvg", null, true, null),
              ResponseField.forDouble("chargerVoltageAvg", "chargerVoltageAvg", null, true, null),
              ResponseField.forInt("endBatteryLevel", "endBatteryLevel", null, true, null),
              ResponseField.forDouble("endBatteryRange", "endBatteryRange", null, true, null),
              ResponseField.forCustomType("endTs", "endTs", null, true, CustomType.TIMESTAMPMS, null),
              ResponseField.forString("fastChargerBrand", "fastChargerBrand", null, true, null),
              ResponseField.forBoolean("fastChargerPresent", "fastChargerPresent", null, true, null),
              ResponseField.forString("fastChargerType", "fastChargerType", null, true, null),
              ResponseField.forString("id", "id", null, true, null),
              ResponseField.forDouble("lat", "lat", null, true, null),
              ResponseField.forBoolean("locationCorrected", "locationCorrected", null, true, null),
              ResponseField.forDouble("lon", "lon", null, true, null),
              ResponseField.forBoolean("nativeLocationSupported", "nativeLocationSupported", null, true, null),
              ResponseField.forString("nativeType", "nativeType", null, true, null),
              ResponseField.forDouble("odometer", "odometer", null, true, null),
              ResponseField.forInt("startBatteryLevel", "startBatteryLevel", null, true, null),
              ResponseField.forDouble("startBatteryRange", "startBatteryRange", null, true, null),
              ResponseField.forCustomType("startTs", "startTs", null, true, CustomType.TIMESTAMPMS, null),
              ResponseField.forObject("station", "station", null, true, null),
              ResponseField.forInt("timeDuring", "timeDuring", null, true, null)
            )
    }
}
