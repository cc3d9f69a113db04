/*
 * Holds a vehicle's charge status as Moshi decodes it from JSON, and lets it pass between Android
 * components as a Parcelable. Moshi fills the constructor from the snake_case keys. The computed
 * properties and chargingType classify the current session from chargingState, fastChargerPresent
 * and fastChargerBrand. writeToParcel and CREATOR.createFromParcel walk the fields in the same
 * order. They use the private Parcel extensions at the end of the file, so each nullable value
 * keeps its null through the round trip.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(
    generateAdapter = true
)
/**
 * Only chargeCurrentRequest and chargeCurrentRequestMax are non-null and have no defaults. The
 * generated adapter therefore rejects a payload where either key is missing or null, while every
 * other field takes null when its key is absent.
 */
data class ChargeState(

    @Json(name = "battery_heater_on")
    var batteryHeaterOn: Boolean?,

    @Json(name = "battery_level")
    var batteryLevel: Int?,

    @Json(name = "battery_range")
    var batteryRange: Double?,

    @Json(name = "charge_current_request")
    var chargeCurrentRequest: Int,

    @Json(name = "charge_current_request_max")
    var chargeCurrentRequestMax: Int,

    @Json(name = "charge_enable_request")
    var chargeEnableRequest: Boolean?,

    @Json(name = "charge_energy_added")
    var chargeEnergyAdded: Double?,

    @Json(name = "charge_limit_soc")
    var chargeLimitSoc: Int?,

    @Json(name = "charge_limit_soc_max")
    var chargeLimitSocMax: Int?,

    @Json(name = "charge_limit_soc_min")
    var chargeLimitSocMin: Int?,

    @Json(name = "charge_limit_soc_std")
    var chargeLimitSocStd: Int?,

    @Json(name = "charge_miles_added_ideal")
    var chargeMilesAddedIdeal: Double?,

    @Json(name = "charge_miles_added_rated")
    var chargeMilesAddedRated: Double?,

    @Json(name = "charge_port_cold_weather_mode")
    var chargePortColdWeatherMode: Boolean?,

    @Json(name = "charge_port_door_open")
    var chargePortDoorOpen: Boolean?,

    @Json(name = "charge_port_latch")
    var chargePortLatch: String?,

    @Json(name = "charge_rate")
    var chargeRate: Double?,

    @Json(name = "charge_to_max_range")
    var chargeToMaxRange: Boolean?,

    @Json(name = "charger_actual_current")
    var chargeActualCurrent: Int?,

    @Json(name = "charger_phases")
    var chargerPhased: String?,

    @Json(name = "charger_pilot_current")
    var chargerPilotCurrent: Int?,

    @Json(name = "charger_power")
    var chargePower: Double?,

    @Json(name = "charger_voltage")
    var chargeVoltage: Double?,

    @Json(name = "charging_state")
    var chargingState: ChargingState?,

    @Json(name = "conn_charge_cable")
    var connChargeCable: String?,

    @Json(name = "est_battery_range")
    var estBatteryRange: Double?,

    @Json(name = "fast_charger_brand")
    var fastChargerBrand: String?,

    @Json(name = "fast_charger_present")
    var fastChargerPresent: Boolean?,

    @Json(name = "fast_charger_type")
    var fastChargerType: String?,

    @Json(name = "ideal_battery_range")
    var idealBatteryRange: Double?,

    @Json(name = "managed_charging_active")
    var managedChargingActive: Boolean?,

    @Json(name = "managed_charging_user_canceled")
    var managedChargingUserCanceled: Boolean?,

    @Json(name = "max_range_charge_counter")
    var maxRangeChargeCounter: Int?,

    @Json(name = "not_enough_power_to_heat")
    var notEnoughPowerToHeat: Boolean?,

    @Json(name = "scheduled_charging_pending")
    var scheduledChargingPending: Boolean?,

    @Json(name = "scheduled_charging_start_time")
    var scheduledChargingStartTime: Long?,

    @Json(name = "time_to_full_charge")
    var timeToFullCharge: Double?,

    @Json(name = "timestamp")
    var timestamp: Long?,

    @Json(name = "trip_charging")
    var tripCharging: Boolean?,

    @Json(name = "usable_battery_level")
    var usableBatteryLevel: Double?
) : Parcelable {

    // Recomputed on every read from chargingState, so it follows later changes to that var without
    // caching anything.
    val isCharging: Boolean
        get() {
            // Only these three constants give true. A null chargingState, or any other state,
            // counts as not charging.
            return chargingState in arrayOf(
                ChargingState.Charging,
                ChargingState.ChargingNormal,
                ChargingState.ChargingFast
            )
        }

    val isFastCharging: Boolean
        get() {
            // Comparing with true treats a null fastChargerPresent as false, so an unknown charger
            // kind never counts as fast.
            return isCharging && fastChargerPresent == true
        }

    val isSuperCharging: Boolean
        get() {
            // The brand match ignores case, so "Tesla" and "TESLA" both qualify. A null brand
            // makes the ?. call yield null, which is not equal to "tesla", so the result is false.
            return isFastCharging && fastChargerBrand?.lowercase(Locale.getDefault()) == "tesla"
        }

    // Gives the same classification as the three properties above, but as one value, or null when
    // not charging. Example: while charging, fastChargerPresent true with brand "Tesla" gives
    // SuperCharging. The same with brand null gives FastCharging, and fastChargerPresent null
    // gives NormalCharging.
    fun chargingType(): ChargingType? {
        if (!isCharging) return null
        if (fastChargerPresent == true) {
            return if (fastChargerBrand?.lowercase(Locale.getDefault()) == "tesla") {
                ChargingType.SuperCharging
            } else {
                ChargingType.FastCharging
            }
        } else {
            return ChargingType.NormalCharging
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // Field order here is the wire format, because createFromParcel reads the values back by
    // position. Any field added, removed or reordered must change both lists in the same way, or
    // later values are read from the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBooleanNull(batteryHeaterOn)
        dest.writeIntNull(batteryLevel)
        dest.writeDoubleNull(batteryRange)
        // These two are non-null, so they are written bare, with no presence flag, and read back
        // with plain readInt.
        dest.writeInt(chargeCurrentRequest)
        dest.writeInt(chargeCurrentRequestMax)
        dest.writeBooleanNull(chargeEnableRequest)
        dest.writeDoubleNull(chargeEnergyAdded)
        dest.writeIntNull(chargeLimitSoc)
        dest.writeIntNull(chargeLimitSocMax)
        dest.writeIntNull(chargeLimitSocMin)
        dest.writeIntNull(chargeLimitSocStd)
        dest.writeDoubleNull(chargeMilesAddedIdeal)
        dest.writeDoubleNull(chargeMilesAddedRated)
        dest.writeBooleanNull(chargePortColdWeatherMode)
        dest.writeBooleanNull(chargePortDoorOpen)
        // writeString already encodes null itself, so String fields need no presence flag.
        dest.writeString(chargePortLatch)
        dest.writeDoubleNull(chargeRate)
        dest.writeBooleanNull(chargeToMaxRange)
        dest.writeIntNull(chargeActualCurrent)
        dest.writeString(chargerPhased)
        dest.writeIntNull(chargerPilotCurrent)
        dest.writeDoubleNull(chargePower)
        dest.writeDoubleNull(chargeVoltage)
        // The enum is stored by name rather than ordinal, so reordering the constants does not
        // change what is read back.
        dest.writeEnumNull(chargingState)
        dest.writeString(connChargeCable)
        dest.writeDoubleNull(estBatteryRange)
        dest.writeString(fastChargerBrand)
        dest.writeBooleanNull(fastChargerPresent)
        dest.writeString(fastChargerType)
        dest.writeDoubleNull(idealBatteryRange)
        dest.writeBooleanNull(managedChargingActive)
        dest.writeBooleanNull(managedChargingUserCanceled)
        dest.writeIntNull(maxRangeChargeCounter)
        dest.writeBooleanNull(notEnoughPowerToHeat)
        dest.writeBooleanNull(scheduledChargingPending)
        dest.writeLongNull(scheduledChargingStartTime)
        dest.writeDoubleNull(timeToFullCharge)
        dest.writeLongNull(timestamp)
        dest.writeBooleanNull(tripCharging)
        dest.writeDoubleNull(usableBatteryLevel)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChargeState> {

            override fun createFromParcel(source: Parcel): com.taldavan.pojo.tesla.ChargeState {
                // Kotlin evaluates named arguments in the order they are written, so this list
                // must match the order in writeToParcel exactly.
                return com.taldavan.pojo.tesla.ChargeState(
                    batteryHeaterOn = source.readBooleanNull(),
                    batteryLevel = source.readIntNull(),
                    batteryRange = source.readDoubleNull(),
                    chargeCurrentRequest = source.readInt(),
                    chargeCurrentRequestMax = source.readInt(),
                    chargeEnableRequest = source.readBooleanNull(),
                    chargeEnergyAdded = source.readDoubleNull(),
                    chargeLimitSoc = source.readIntNull(),
                    chargeLimitSocMax = source.readIntNull(),
                    chargeLimitSocMin = source.readIntNull(),
                    chargeLimitSocStd = source.readIntNull(),
                    chargeMilesAddedIdeal = source.readDoubleNull(),
                    chargeMilesAddedRated = source.readDoubleNull(),
                    chargePortColdWeatherMode = source.readBooleanNull(),
                    chargePortDoorOpen = source.readBooleanNull(),
                    chargePortLatch = source.readString(),
                    chargeRate = source.readDoubleNull(),
                    chargeToMaxRange = source.readBooleanNull(),
                    chargeActualCurrent = source.readIntNull(),
                    chargerPhased = source.readString(),
                    chargerPilotCurrent = source.readIntNull(),
                    chargePower = source.readDoubleNull(),
                    chargeVoltage = source.readDoubleNull(),
                    chargingState = source.readEnumNull<ChargingState>(),
                    connChargeCable = source.readString(),
                    estBatteryRange = source.readDoubleNull(),
                    fastChargerBrand = source.readString(),
                    fastChargerPresent = source.readBooleanNull(),
                    fastChargerType = source.readString(),
                    idealBatteryRange = source.readDoubleNull(),
                    managedChargingActive = source.readBooleanNull(),
                    managedChargingUserCanceled = source.readBooleanNull(),
                    maxRangeChargeCounter = source.readIntNull(),
                    notEnoughPowerToHeat = source.readBooleanNull(),
                    scheduledChargingPending = source.readBooleanNull(),
                    scheduledChargingStartTime = source.readLongNull(),
                    timeToFullCharge = source.readDoubleNull(),
                    timestamp = source.readLongNull(),
                    tripCharging = source.readBooleanNull(),
                    usableBatteryLevel = source.readDoubleNull()
                )
            }

            override fun newArray(size: Int): Array<com.taldavan.pojo.tesla.ChargeState?> {
                // Used when an array of ChargeState is unparcelled. Every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}

// Nullable values are written behind a presence flag: 0 for null, 1 followed by the value.

private fun Parcel.writeBooleanNull(value: Boolean?) {
    // A present value takes two ints, so true is written as 1,1, false as 1,0, and null as the
    // single int 0.
    if (value != null) {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    } else {
        writeInt(0)
    }
}

private fun Parcel.writeIntNull(value: Int?) {
    if (value != null) {
        writeInt(1)
        writeInt(value)
    } else {
        writeInt(0)
    }
}

private fun Parcel.writeDoubleNull(value: Double?) {
    if (value != null) {
        writeInt(1)
        writeDouble(value)
    } else {
        writeInt(0)
    }
}

private fun Parcel.writeLongNull(value: Long?) {
    if (value != null) {
        writeInt(1)
        writeLong(value)
    } else {
        writeInt(0)
    }
}

/**
 * Only the name is stored, so readEnumNull needs the enum type given at the call site to turn it
 * back into a constant.
 */
private fun Parcel.writeEnumNull(value: Enum<*>?) {
    if (value != null) {
        writeInt(1)
        writeString(value.name)
    } else {
        writeInt(0)
    }
}

/**
 * Any non-zero flag means a value follows. When the flag is 0 nothing more is read, which keeps
 * the next field aligned.
 */
private fun Parcel.readBooleanNull(): Boolean? =
    if (readInt() != 0) readInt() != 0 else null

private fun Parcel.readIntNull(): Int? =
    if (readInt() != 0) readInt() else null

private fun Parcel.readDoubleNull(): Double? =
    if (readInt() != 0) readDouble() else null

private fun Parcel.readLongNull(): Long? =
    if (readInt() != 0) readLong() else null

/**
 * reified lets enumValueOf resolve T at the call site. The !! relies on writeEnumNull always
 * writing a name after a 1 flag, and enumValueOf throws IllegalArgumentException for a name that
 * has no matching constant.
 */
private inline fun <reified T : Enum<T>> Parcel.readEnumNull(): T? =
    if (readInt() != 0) enumValueOf<T>(readString()!!) else null
