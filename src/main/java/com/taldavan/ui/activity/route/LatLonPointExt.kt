package com.taldavan.ui.activity.route

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RoutePlan

/** The point as a route request sends it: its longitude and latitude, the rest left at defaults. */
fun LatLonPoint.toRequestBody(): RoutePlan.Node = RoutePlan.Node(longitude = longitude, latitude = latitude)
