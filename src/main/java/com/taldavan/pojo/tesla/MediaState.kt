package com.taldavan.pojo.tesla

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The media_state block of vehicle_state: whether the car's media can be controlled remotely.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class MediaState(
    @Json(name = "remote_control_enabled")
    var remoteControlEnabled: Boolean?
) : Parcelable
