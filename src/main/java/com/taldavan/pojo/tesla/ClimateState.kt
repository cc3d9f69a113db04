/*
 * Holds one snapshot of climate readings and settings, decoded from JSON by a Moshi-generated
 * adapter that maps each snake_case key onto one nullable property, so a key that is absent leaves
 * its property null. The same object can also be passed inside an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two sequences must always be changed together. isSeatHeaterOn reduces the seven
 * seat heater levels to a single flag. Every property is a var, so any holder of an instance can
 * change it after decoding.
 */
package com.taldavan.pojo.tesla

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClimateState(
    @Json(name = "battery_heater")
    var batteryHeater: Boolean?,
    @Json(name = "battery_heater_no_power")
    var batteryHeaterNoPower: Boolean?,
    @Json(name = "climate_keeper_mode")
    var climateKeeperMode: String?,
    @Json(name = "driver_temp_setting")
    var driverTempSetting: Double?,
    @Json(name = "fan_status")
    var fanStatus: Int?,
    @Json(name = "inside_temp")
    var insideTemp: Double?,
    @Json(name = "is_auto_conditioning_on")
    var isAutoConditioningOn: Boolean?,
    @Json(name = "is_climate_on")
    var isClimateOn: Boolean?,
    @Json(name = "is_preconditioning")
    var isPreconditioning: Boolean?,
    @Json(name = "is_rear_defroster_on")
    var isRearDefrosterOn: Boolean?,
    @Json(name = "left_temp_direction")
    var leftTempDirection: Int?,
    @Json(name = "max_avail_temp")
    var maxAvailTemp: Double?,
    @Json(name = "min_avail_temp")
    var minAvailTemp: Double?,
    @Json(name = "outside_temp")
    var outsideTemp: Double?,
    @Json(name = "passenger_temp_setting")
    var passengerTempSetting: Double?,
    @Json(name = "remote_heater_control_enabled")
    var remoteHeaterControlEnabled: Boolean?,
    @Json(name = "right_temp_direction")
    var rightTempDirection: Int?,
    @Json(name = "seat_heater_left")
    var seatHeaterLeft: Int?,
    @Json(name = "seat_heater_rear_left")
    var seatHeaterRearLeft: Int?,
    @Json(name = "seat_heater_rear_right")
    var seatHeaterRearRight: Int?,
    @Json(name = "seat_heater_rear_center")
    var seatHeaterRearCenter: Int?,
    @Json(name = "seat_heater_right")
    var seatHeaterRight: Int?,
    @Json(name = "seat_heater_third_row_left")
    var seatHeaterThirdRowLeft: Int?,
    @Json(name = "seat_heater_third_row_right")
    var seatHeaterThirdRowRight: Int?,
    @Json(name = "is_front_defroster_on")
    var isFrontDefrosterOn: Boolean?,
    @Json(name = "side_mirror_heaters")
    var sideMirrorHeater: Boolean?,
    @Json(name = "smart_preconditioning")
    var smartPreconditioning: Boolean?,
    @Json(name = "steering_wheel_heater")
    var steeringWheelHeater: Boolean?,
    @Json(name = "timestamp")
    var timestamp: Long?,
    @Json(name = "wiper_blade_heater")
    var wiperBladeHeater: Boolean?
) : Parcelable {

    // Returns true when some seat heater level is above 0, so a heater set to 3 alone gives true.
    // Null entries are skipped.
    fun isSeatHeaterOn(): Boolean {
        // The order of this list has no effect on the result, because the loop returns on the
        // first match wherever it appears.
        val integers = listOf(seatHeaterLeft,seatHeaterRight,seatHeaterRearLeft,seatHeaterRearRight,seatHeaterRearCenter,seatHeaterThirdRowLeft,seatHeaterThirdRowRight)
        integers.forEach {
            // Only values strictly above 0 count, so a negative level such as -1 is treated the
            // same as 0.
            if ((it?:0)>0){
                return true
            }
        }
        // This line is reached only when all seven levels are null or at most 0. For example, all
        // seven null gives false.
        return false
    }
    // Returning 0 declares that no file descriptors are written into the parcel, which holds for
    // every write below.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean costs two ints when present: true writes 1 then 1, and false writes 1 then 0.
        // A null value writes only the single 0 and nothing after it.
        if (batteryHeater == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (batteryHeater!!) 1 else 0)
        }
        if (batteryHeaterNoPower == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (batteryHeaterNoPower!!) 1 else 0)
        }
        // No separate flag is written here, because writeString records a null string by itself
        // and readString returns it as null. The reader therefore uses a plain readString at this
        // position.
        parcel.writeString(climateKeeperMode)
        if (driverTempSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Temperatures are written with writeDouble, so the reader must call readDouble at
            // this exact position. Reading the slot with any other type would shift every field
            // that follows.
            parcel.writeDouble(driverTempSetting!!)
        }
        if (fanStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The fan level is written as a raw int after its flag, and the value 0 is kept as a
            // real value rather than being treated as absent.
            parcel.writeInt(fanStatus!!)
        }
        if (insideTemp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(insideTemp!!)
        }
        if (isAutoConditioningOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAutoConditioningOn!!) 1 else 0)
        }
        if (isClimateOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isClimateOn!!) 1 else 0)
        }
        if (isPreconditioning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPreconditioning!!) 1 else 0)
        }
        if (isRearDefrosterOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRearDefrosterOn!!) 1 else 0)
        }
        // The left and right temperature directions are not written next to each other.
        // rightTempDirection follows passengerTempSetting and remoteHeaterControlEnabled, and
        // createFromParcel mirrors that same split.
        if (leftTempDirection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leftTempDirection!!)
        }
        if (maxAvailTemp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxAvailTemp!!)
        }
        if (minAvailTemp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minAvailTemp!!)
        }
        if (outsideTemp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(outsideTemp!!)
        }
        if (passengerTempSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(passengerTempSetting!!)
        }
        if (remoteHeaterControlEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (remoteHeaterControlEnabled!!) 1 else 0)
        }
        if (rightTempDirection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rightTempDirection!!)
        }
        // The seat heater writes follow the constructor order (left, rear left, rear right, rear
        // centre, right, then third row), not the order of the list in isSeatHeaterOn. Only the
        // constructor order matters for the parcel.
        if (seatHeaterLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterLeft!!)
        }
        if (seatHeaterRearLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterRearLeft!!)
        }
        if (seatHeaterRearRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterRearRight!!)
        }
        if (seatHeaterRearCenter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterRearCenter!!)
        }
        if (seatHeaterRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterRight!!)
        }
        if (seatHeaterThirdRowLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterThirdRowLeft!!)
        }
        if (seatHeaterThirdRowRight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatHeaterThirdRowRight!!)
        }
        // The flags for the front defroster and the remaining heaters keep the same 1/0 encoding
        // as the Booleans above.
        if (isFrontDefrosterOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFrontDefrosterOn!!) 1 else 0)
        }
        if (sideMirrorHeater == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sideMirrorHeater!!) 1 else 0)
        }
        if (smartPreconditioning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (smartPreconditioning!!) 1 else 0)
        }
        if (steeringWheelHeater == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (steeringWheelHeater!!) 1 else 0)
        }
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The timestamp is written with writeLong, so its slot must be read back with readLong
            // rather than readInt.
            parcel.writeLong(timestamp!!)
        }
        if (wiperBladeHeater == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // wiperBladeHeater is the last value written, and it pairs with the last argument read
            // in createFromParcel.
            parcel.writeInt(if (wiperBladeHeater!!) 1 else 0)
        }
    }

    // Android finds the creator of a Parcelable through a static field named CREATOR. Naming the
    // companion object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<ClimateState> {
        /**
         * Kotlin evaluates the named arguments in the order they are written, which makes the
         * reads consume the parcel in the same sequence writeToParcel produced.
         */
        override fun createFromParcel(parcel: Parcel): ClimateState {
            // Each nullable argument first reads its presence int. A 0 yields null and skips the
            // value read, so the next readInt lands on the following field's flag. A nonzero flag
            // reads the value, and for Booleans any nonzero int becomes true. For example, the
            // ints 1,0 give batteryHeater = false, while a lone 0 gives null.
            return ClimateState(
                batteryHeater = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                batteryHeaterNoPower = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                climateKeeperMode = parcel.readString(),
                driverTempSetting = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readDouble(),
                fanStatus = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                insideTemp = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readDouble(),
                isAutoConditioningOn = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                isClimateOn = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                isPreconditioning = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                isRearDefrosterOn = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                leftTempDirection = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                maxAvailTemp = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readDouble(),
                minAvailTemp = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readDouble(),
                outsideTemp = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readDouble(),
                passengerTempSetting = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readDouble(),
                remoteHeaterControlEnabled = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                rightTempDirection = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterLeft = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterRearLeft = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterRearRight = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterRearCenter = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterRight = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterThirdRowLeft = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                seatHeaterThirdRowRight = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt(),
                isFrontDefrosterOn = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                sideMirrorHeater = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                smartPreconditioning = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                steeringWheelHeater = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0,
                timestamp = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readLong(),
                wiperBladeHeater = if ((parcel?.readInt() ?: 0) == 0) null else parcel?.readInt() != 0
            )
        }

        /**
         * newArray only allocates the array, and every slot starts as null. The Parcel machinery
         * uses it when it reads an array of ClimateState and fills the slots afterwards through
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<ClimateState?> {
            return arrayOfNulls<ClimateState>(size)
        }
    }

}
