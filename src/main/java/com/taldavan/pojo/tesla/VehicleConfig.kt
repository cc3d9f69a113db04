/*
 * Defines the vehicle configuration record that Moshi fills from JSON and that Android can pass
 * between components as a Parcelable. Every property is nullable, so a key missing from the JSON
 * leaves its property null. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order and with the same encoding, because a Parcel holds no field names. For
 * each nullable Boolean, Int or Long, a presence int is written first, and the value follows only
 * when the field is non-null.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleConfig(
    @param:Json(name = "can_accept_navigation_requests")
    var canAcceptNavigationRequests: Boolean?,
    @param:Json(name = "can_actuate_trunks")
    var canActuateTrunks: Boolean?,
    @param:Json(name = "car_special_type")
    var carSpecialType: String?,
    @param:Json(name = "car_type")
    var carType: String?,
    @param:Json(name = "charge_port_type")
    var chargePortType: String?,
    @param:Json(name = "eu_vehicle")
    var euVehicle: Boolean?,
    @param:Json(name = "exterior_color")
    var exteriorColor: String?,
    @param:Json(name = "has_air_suspension")
    var hasAirSuspension: Boolean?,
    @param:Json(name = "has_ludicrous_mode")
    var hasLudicrousMode: Boolean?,
    @param:Json(name = "motorized_charge_port")
    var motorizedChargePort: Boolean?,
    @param:Json(name = "perf_config")
    var perfConfig: String?,
    @param:Json(name = "plg")
    var plg: Boolean?,
    @param:Json(name = "rear_seat_heaters")
    var rearSeatHeaters: Int?,
    @param:Json(name = "rear_seat_type")
    var rearSeatType: Int?,
    @param:Json(name = "rhd")
    var rhd: Boolean?,
    @param:Json(name = "roof_color")
    var roofColor: String?,
    @param:Json(name = "seat_type")
    var seatType: Int?,
    @param:Json(name = "spoiler_type")
    var spoilerType: String?,
    @param:Json(name = "sun_roof_installed")
    var sunRoofInstalled: Int?,
    @param:Json(name = "third_row_seats")
    var thirdRowSeats: String?,
    @param:Json(name = "timestamp")
    var timestamp: Long?,
    @param:Json(name = "trim_badging")
    var trimBadging: String?,
    @param:Json(name = "wheel_type")
    var wheelType: String?
) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0
    // Strings are passed straight to writeString, which encodes null itself. Nullable Booleans,
    // Ints and the Long get a 0/1 presence flag written before their value.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Booleans take one int when null and two when set: null writes 0, true writes 1,1 and
        // false writes 1,0.
        when (canAcceptNavigationRequests) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The `!!` is needed because the property is a mutable var, so the compiler cannot
                // smart-cast it after the when check; the null branch has already ruled out null
                // here.
                writeInt(if (canAcceptNavigationRequests!!) 1 else 0)
            }
        }
        when (canActuateTrunks) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (canActuateTrunks!!) 1 else 0)
            }
        }
        // These three strings carry no presence flag, so createFromParcel reads them with plain
        // readString calls at the same position.
        writeString(carSpecialType)
        writeString(carType)
        writeString(chargePortType)
        when (euVehicle) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (euVehicle!!) 1 else 0)
            }
        }
        writeString(exteriorColor)
        when (hasAirSuspension) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (hasAirSuspension!!) 1 else 0)
            }
        }
        when (hasLudicrousMode) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (hasLudicrousMode!!) 1 else 0)
            }
        }
        when (motorizedChargePort) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (motorizedChargePort!!) 1 else 0)
            }
        }
        writeString(perfConfig)
        when (plg) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (plg!!) 1 else 0)
            }
        }
        // Int fields use the same flag and then store the raw value, so rearSeatHeaters = 2 writes
        // 1,2.
        when (rearSeatHeaters) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(rearSeatHeaters!!)
            }
        }
        when (rearSeatType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(rearSeatType!!)
            }
        }
        when (rhd) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (rhd!!) 1 else 0)
            }
        }
        writeString(roofColor)
        when (seatType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(seatType!!)
            }
        }
        writeString(spoilerType)
        when (sunRoofInstalled) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(sunRoofInstalled!!)
            }
        }
        writeString(thirdRowSeats)
        // The presence flag is an int but the value is a long, so the reader must pair readInt
        // with readLong at this position.
        when (timestamp) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeLong(timestamp!!)
            }
        }
        writeString(trimBadging)
        writeString(wheelType)
    }

    // @JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
    // machinery looks for it.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleConfig> {
            override fun createFromParcel(it: Parcel): VehicleConfig = it.run {
                // Kotlin evaluates the condition before either branch, so the flag is read before
                // the value. For the ints 1,0 the result is false, and for a single 0 it is null
                // with nothing more consumed.
                val canAcceptNavigationRequests = if (readInt() != 0) readInt() != 0 else null
                val canActuateTrunks = if (readInt() != 0) readInt() != 0 else null
                val carSpecialType = readString()
                val carType = readString()
                val chargePortType = readString()
                val euVehicle = if (readInt() != 0) readInt() != 0 else null
                val exteriorColor = readString()
                val hasAirSuspension = if (readInt() != 0) readInt() != 0 else null
                val hasLudicrousMode = if (readInt() != 0) readInt() != 0 else null
                val motorizedChargePort = if (readInt() != 0) readInt() != 0 else null
                val perfConfig = readString()
                val plg = if (readInt() != 0) readInt() != 0 else null
                // Int fields return the stored number itself rather than comparing it with 0.
                val rearSeatHeaters = if (readInt() != 0) readInt() else null
                val rearSeatType = if (readInt() != 0) readInt() else null
                val rhd = if (readInt() != 0) readInt() != 0 else null
                val roofColor = readString()
                val seatType = if (readInt() != 0) readInt() else null
                val spoilerType = readString()
                val sunRoofInstalled = if (readInt() != 0) readInt() else null
                val thirdRowSeats = readString()
                // Reads a long to match the writeLong in writeToParcel.
                val timestamp = if (readInt() != 0) readLong() else null
                val trimBadging = readString()
                val wheelType = readString()

                // The arguments are positional and must follow the declaration order of the
                // constructor parameters.
                VehicleConfig(
                    canAcceptNavigationRequests,
                    canActuateTrunks,
                    carSpecialType,
                    carType,
                    chargePortType,
                    euVehicle,
                    exteriorColor,
                    hasAirSuspension,
                    hasLudicrousMode,
                    motorizedChargePort,
                    perfConfig,
                    plg,
                    rearSeatHeaters,
                    rearSeatType,
                    rhd,
                    roofColor,
                    seatType,
                    spoilerType,
                    sunRoofInstalled,
                    thirdRowSeats,
                    timestamp,
                    trimBadging,
                    wheelType
                )

            }

            // Creates an array of the requested size with every slot null, to be filled in by the
            // caller.
            override fun newArray(size: Int): Array<VehicleConfig?> = arrayOfNulls(size)
        }
    }
}
