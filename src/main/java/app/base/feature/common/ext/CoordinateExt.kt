package app.base.feature.common.ext

import com.amap.api.services.core.LatLonPoint
import com.taldavan.map.model.RoutePlan

/** The point as a route node (longitude, latitude) for the route-planning requests. */
fun LatLonPoint.toCoordinate(): RoutePlan.Node = RoutePlan.Node(longitude = longitude, latitude = latitude)
