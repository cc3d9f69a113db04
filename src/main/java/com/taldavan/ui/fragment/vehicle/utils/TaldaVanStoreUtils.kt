/*
 * Picks the closest of three hard-coded stores to the device and formats the distance for display.
 * findNearestStore reads the last network-provider location, measures each store with the private
 * great-circle helper Distance.getDistance, and returns a label such as "12.3km" together with the
 * winning Store. Store is parcelable and has a Moshi adapter, so it can be put in a Parcel or
 * converted to JSON.
 */
package com.taldavan.ui.fragment.vehicle.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object TaldaVanStoreUtils {

    /**
     * 超级车间门店
     */
    @Suppress("RedundantFunctionalQualifier", "MemberVisibilityCanBePrivate")
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Store(
        var name: String,//店名
        var address: String,//地址
        var latitude: Double,//纬度
        var longitude: Double//经度
    ) : Parcelable

    private object Distance {
        private fun rad(d: Double): Double {
            return d * Math.PI / 180.0
        }

        /**
         * Earth radius in kilometres, so the haversine angle times this gives kilometres.
         */
        private const val EARTH_RADIUS = 6378.137

        /**
         * 求两个经纬度的距离
         */
        fun getDistance(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
            val radLat1 = rad(lat1)
            val radLat2 = rad(lat2)
            val a = radLat1 - radLat2
            val b = rad(lng1) - rad(lng2)
            // Haversine central angle in radians: 2·asin(sqrt(sin²(Δlat/2) + cos lat1·cos
            // lat2·sin²(Δlng/2))).
            var s = 2 * asin(
                sqrt(
                    sin(a / 2).pow(2.0) + cos(radLat1) * cos(radLat2) *
                            sin(b / 2).pow(2.0)
                )
            )
            s *= EARTH_RADIUS
            // Rounds kilometres to four decimals (0.1 m) before converting to metres, e.g.
            // 1.23456789 km becomes 1.2346 km and is returned as 1234.6.
            s = Math.round(s * 10000.0) / 10000.0
            return (s * 1000)
        }
    }
    /**
     * The caller must already hold location permission, because the lint check is suppressed and
     * getLastKnownLocation throws SecurityException without it.
     */
    @SuppressLint("MissingPermission")
    fun findNearestStore(context: Context): Pair<String, Store> {
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        // A missing LocationManager or no cached fix leaves latitude and longitude null, which
        // selects the fallback below.
        val location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val latitude = location?.latitude
        val longitude = location?.longitude
        val data = mutableListOf<Store>()

        // 构造门店数据
        data.add(Store("超级车间 ( 上海店 )", "嘉定区", 31.242128, 121.333234))
        data.add(Store("超级车间 ( 广州店 )", "海珠区", 23.085240, 113.404649))
        data.add(Store("超级车间 ( 深圳店 )", "南山区", 22.471486, 113.906341))

        // Without a location, returns "-" with a combined placeholder store that reuses the
        // coordinates of the third store.
        return if (latitude == null || longitude == null) {
            "-" to Store("超级车间（广州/上海/深圳） ", "-", 22.471486, 113.906341)
        } else {
            // -1 marks that no store has been measured yet, so the first store always wins the
            // first comparison.
            var distance = -1.0
            var nearlystore = data[0]
            data.forEach {
                val lng = longitude
                val lat = latitude
                val lng1 = it.longitude
                val lat1 = it.latitude
                val cur = Distance.getDistance(lng, lat, lng1, lat1)
                // Metres to kilometres with one decimal, e.g. 12345.6 m becomes 123.456, rounds to
                // 123, then 12.3 km; comparisons use this rounded value.
                val value = Math.round(cur / 100.0) / 10.0
                // Strict greater-than keeps the earlier store when two round to the same distance.
                if (distance < 0.0 || distance > value) {
                    distance = value
                    nearlystore = it
                }
            }
            "${distance}km" to nearlystore
        }
    }

}
