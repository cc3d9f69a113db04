package com.taldavan.map.model

import com.squareup.moshi.JsonClass

/**
 * 补点接口
 */
@JsonClass(generateAdapter = true)
data class DrivingAddPointResponse(
    val code: Int?,
    val msg: String?,
    var steps: List<RoutePlan.DrivingStep>
)
