package com.taldavan.pojo.tesla

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The vehicle's position and motion from the fleet API's drive_state; every field is nullable,
 * since a sleeping or parked car leaves some of them out.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DriveState(
    @Json(name = "latitude")
    var latitude: Double?,
    @Json(name = "longitude")
    var longitude: Double?,
    @Json(name = "power")
    var power: Int?,
    @Json(name = "shift_state")
    var shiftState: ShiftState?,
    @Json(name = "speed")
    var speed: Int?,
    @Json(name = "timestamp")
    var timestamp: Long?
) : Parcelable
