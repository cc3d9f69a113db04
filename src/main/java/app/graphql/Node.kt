package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.type.CustomType

/**
 * Every field except __typename is nullable, so a partial or empty response still builds a Node.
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
    companion object {
        /**
         * Each entry's position must match the constructor order above, because readers and
         * marshallers index FIELDS by number; for example index 15 is endTs.
         */
        val FIELDS: Array<ResponseField> = 
            arrayOf(
              ResponseField.h("__typename", "__typename", null, false, null),
              ResponseField.h("address", "address", null, true, null),
              ResponseField.c("chargeEnergyAdded", "chargeEnergyAdded", null, true, null),
              ResponseField.e("chargeLimitSoc", "chargeLimitSoc", null, true, null),
              ResponseField.c("chargeMilesAddedIdeal", "chargeMilesAddedIdeal", null, true, null),
              ResponseField.c("chargeMilesAddedRated", "chargeMilesAddedRated", null, true, null),
              ResponseField.e("chargePhases", "chargePhases", null, true, null),
              ResponseField.c("chargeRateAvg", "chargeRateAvg", null, true, null),
              ResponseField.a("chargeToMaxRange", "chargeToMaxRange", null, true, null),
              ResponseField.c("chargerActualCurrentAvg", "chargerActualCurrentAvg", null, true, null),
              ResponseField.e("chargerPilotCurrent", "chargerPilotCurrent", null, true, null),
              ResponseField.c("chargerPowerAvg", "chargerPowerAvg", null, true, null),
              ResponseField.c("chargerVoltageAvg", "chargerVoltageAvg", null, true, null),
              ResponseField.e("endBatteryLevel", "endBatteryLevel", null, true, null),
              ResponseField.c("endBatteryRange", "endBatteryRange", null, true, null),
              ResponseField.b("endTs", "endTs", null, true, CustomType.TIMESTAMPMS, null),
              ResponseField.h("fastChargerBrand", "fastChargerBrand", null, true, null),
              ResponseField.a("fastChargerPresent", "fastChargerPresent", null, true, null),
              ResponseField.h("fastChargerType", "fastChargerType", null, true, null),
              ResponseField.h("id", "id", null, true, null),
              ResponseField.c("lat", "lat", null, true, null),
              ResponseField.a("locationCorrected", "locationCorrected", null, true, null),
              ResponseField.c("lon", "lon", null, true, null),
              ResponseField.a("nativeLocationSupported", "nativeLocationSupported", null, true, null),
              ResponseField.h("nativeType", "nativeType", null, true, null),
              ResponseField.c("odometer", "odometer", null, true, null),
              ResponseField.e("startBatteryLevel", "startBatteryLevel", null, true, null),
              ResponseField.c("startBatteryRange", "startBatteryRange", null, true, null),
              ResponseField.b("startTs", "startTs", null, true, CustomType.TIMESTAMPMS, null),
              ResponseField.g("station", "station", null, true, null),
              ResponseField.e("timeDuring", "timeDuring", null, true, null)
            )
    }
}
