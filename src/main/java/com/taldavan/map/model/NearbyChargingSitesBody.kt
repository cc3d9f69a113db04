/*
 * Describes a nearby charging site decoded from snake_case JSON keys. Its adapter requires all six
 * properties to be present and non-null.
 */
package com.taldavan.map.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyChargingSitesBody(
    @Json(name = "total_stalls") val totalStalls: Int,
    @Json(name = "available_stalls") val availableStalls: Int,
    @Json(name = "site_closed") val siteClosed: Boolean,
    @Json(name = "nid") val nid: Long,
    @Json(name = "location_id") val locationId: String,
    @Json(name = "title") val title: String
)
