/*
 * Builds the JSON body of a routing request. The type defaults to "routing" and the driving range
 * to 350, both endpoints are required, and the way point is an optional StationBean.
 */
package com.taldavan.map.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.taldavan.pojo.StationBean

@JsonClass(generateAdapter = true)
data class RequestChargingWayBody(
    val type: String = "routing",
    @Json(name = "driving_range") val drivingRange: Int = 350,
    @Json(name = "from_point") val fromPoint: RoutePlan.Node,
    @Json(name = "to_point") val toPoint: RoutePlan.Node,
    @Json(name = "way_point") val wayPoint: StationBean? = null
)
