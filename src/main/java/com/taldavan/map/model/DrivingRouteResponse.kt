package com.taldavan.map.model

import com.squareup.moshi.JsonClass

/**
 * 驾车规划接口 返回
 *
 * @see DrivingRoutePlan
 */
@JsonClass(generateAdapter = true)
data class DrivingRouteResponse(
    val code: Int?,
    val msg: String?,
    var scPreferred: DrivingRoutePlan? = null,
    var gb2015Preferred: DrivingRoutePlan? = null,
    val isNodesSame: Boolean?
)
