/*
 * Moshi model of a response wrapping one required RoutePlan with optional code and msg.
 */
package com.taldavan.map.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataResponse(
    val code: Int?,
    val msg: String?,
    val data: RoutePlan
)
