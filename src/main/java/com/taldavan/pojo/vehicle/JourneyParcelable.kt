package com.taldavan.pojo.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One journey of the vehicle's history, handed to the driving detail screen: its start and end
 * (time, position, battery level, address), the distance in miles and the duration.
 */
@Parcelize
data class JourneyParcelable(
    val id: String?,
    val startTs: Long,
    val endTs: Long,
    val startLon: Double,
    val startLat: Double,
    val startOdometer: Double,
    val endLon: Double,
    val endLat: Double,
    val distance: Double,
    val startBatteryLevel: Int,
    val endBatteryLevel: Int,
    val locationCorrected: Boolean?,
    val nativeLocationSupported: Boolean?,
    val nativeType: String?,
    val during: Double,
    val startAddress: String?,
    val endAddress: String?
) : Parcelable
