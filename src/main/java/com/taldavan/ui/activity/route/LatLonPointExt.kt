package com.taldavan.ui.activity.route

import app.base.feature.common.ext.toCoordinate
import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RoutePlan

/** The route screen's name for [toCoordinate]: the point as a route request sends it. */
fun LatLonPoint.toRequestBody(): RoutePlan.Node = toCoordinate()
