/*
 * Holds the speed-limit settings as five nullable properties. The @Json names give the JSON keys,
 * and Parcelize lets instances pass through an Android Parcel.
 */
package com.taldavan.pojo.tesla

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SpeedLimitMode(
    @Json(name = "active")
    var active: Boolean?,
    @Json(name = "current_limit_mph")
    var currentLimitMph: Double?,
    @Json(name = "max_limit_mph")
    var maxLimitMph: Double?,
    @Json(name = "min_limit_mph")
    var minLimitMph: Double?,
    @Json(name = "pin_code_set")
    var pinCodeSet: Boolean?
) : Parcelable
