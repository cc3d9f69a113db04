/*
 * Holds one station's data, read from JSON by a Moshi-generated adapter and passed between Android
 * components as a Parcelable. The @Json annotations map snake_case keys onto the properties, and
 * updatedAt is marked @Transient, with a default of 0. markerRoundRes chooses a map marker
 * drawable from stationType, and StationTypeParser converts type names to and from enum values.
 */
package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taldavan.R
import com.taldavan.utils.moshi.DefaultBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StationBean constructor(
  val objectId: String,
  @Json(name = "nid") val nid: Long?,
  var title: String?,
  var longitude: Double,
  var latitude: Double,
  var country: String,
  var hotel: Boolean,
  @Json(name = "is_new")
  @DefaultBoolean
  var isNewGB: Boolean,
  // ac pile number
  @Json(name = "ac_pile") var acPile: Int?,
  // Dc pile number
  @Json(name = "dc_pile") var dcPile: Int?,
  // Dc pile idle number
  @Json(name = "available_stalls") var availableStalls: Int?,
  @Json(name = "total_stalls") var totalStalls: Int?,
  // Site closed
  @Json(name = "site_closed")
  var isClosed: Boolean?,
  var address: String?,
  var elevation: Float?,
  @Json(name = "location_type")
  var stationType: StationType,
  @Transient var updatedAt: Long = 0,
  var company: String?,
  var tel: String?,
  @Json(name = "otherinfo")
  var otherInfo: String?,
  var isByWayPoint: Boolean = false
) : Parcelable {

  /** A station of the past (closed down or moved), which the station lists leave out. */
  @IgnoredOnParcel
  var history: Boolean = false

  /**
   * Takes every property except isByWayPoint and always passes false for it.
   */
  constructor(
    objectId: String,
    nid: Long?,
    title: String?,
    longitude: Double,
    latitude: Double,
    country: String,
    hotel: Boolean,
    isNewGB: Boolean,
    acPile: Int?,
    dcPile: Int?,
    availableStalls: Int?,
    totalStalls: Int?,
    isClosed: Boolean?,
    address: String?,
    elevation: Float?,
    stationType: StationType,
    updatedAt: Long,
    company: String?,
    tel: String?,
    otherInfo: String?
  ) : this(
    objectId,
    nid,
    title,
    longitude,
    latitude,
    country,
    hotel,
    isNewGB,
    acPile,
    dcPile,
    availableStalls,
    totalStalls,
    isClosed,
    address,
    elevation,
    stationType,
    updatedAt,
    company,
    tel,
    otherInfo,
    false
  )

  val markerRoundRes: Int
    get() {
      // For example, dc gives the destination-charger marker, while gb2015, shared and upcoming
      // all fall to the other-brand marker.
      return when (stationType) {
        StationType.sc -> R.drawable.ic_map_marker_super_charger_round
        StationType.dc -> R.drawable.ic_map_marker_destination_charger_round
        StationType.userAdded -> R.drawable.ic_map_marker_shared_charger_round
        else -> R.drawable.ic_map_marker_other_brand_charger_round
      }
    }

  /**
   * Each constant's name is the string StationTypeParser writes and matches, so renaming a
   * constant changes that stored form.
   */
  enum class StationType {
    sc,
    dc,
    gb2015,
    shared,
    userAdded,
    upcoming
  }

  class StationTypeParser {
    // Unknown type names fall back to upcoming
    fun parse(t: String): StationType {
      // Matching is exact and case-sensitive, so "SC" or an empty string also becomes upcoming,
      // and "upcoming" itself reaches the else branch. For any non-null type, parse(stringify(t))
      // returns that same type.
      return when (t) {
        StationType.sc.name -> StationType.sc
        StationType.dc.name -> StationType.dc
        StationType.gb2015.name -> StationType.gb2015
        StationType.shared.name -> StationType.shared
        StationType.userAdded.name -> StationType.userAdded
        else -> StationType.upcoming
      }
    }

    /** The form a type is stored in: its name. */
    fun stringify(t: StationType?): String? = t?.name
  }
}
