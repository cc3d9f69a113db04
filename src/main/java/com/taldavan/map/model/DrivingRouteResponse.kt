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
    var sc_preferred: DrivingRoutePlan? = null,
    var gb2015_preferred: DrivingRoutePlan? = null,
    val is_nodes_same: Boolean?
)
