/*
 * Moshi generates a JSON adapter for this all-nullable search result with its tips.
 */
package com.taldavan.ui.fragment.map

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MapSearch(
    var count: Int?,
    var info: String?,
    var infocode: String?,
    var status: String?,
    var tips: List<Tips>?
)
