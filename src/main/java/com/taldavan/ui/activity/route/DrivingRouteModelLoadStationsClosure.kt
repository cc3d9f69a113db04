/*
 * Queries stations inside a map rectangle, filtered by the selected station types, and emits the
 * result once as a single list. Only the first value of the DAO flow is taken, so later database
 * changes are not followed.
 */
package com.taldavan.ui.activity.route

import app.db.dao.StationDaoImpl
import app.log.core.util.Logger
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.taldavan.manager.StationManager
import com.taldavan.pojo.StationBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class DrivingRouteModelLoadStationsClosure(
    val target: LatLng,
    val selectedStationTypes: Set<String>,
    val latLngBounds: LatLngBounds
) : suspend (FlowCollector<List<StationBean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<StationBean>>) {
        Logger.debug("LoadStations, $target, $selectedStationTypes")
        val dao = StationManager.getInstance().dao as StationDaoImpl
        // Min and max per axis keep the range valid whatever order the corners come in, e.g.
        // longitudes 121.5 and 121.2 give 121.2 to 121.5.
        val minLng = minOf(latLngBounds.southwest.longitude, latLngBounds.northeast.longitude)
        val maxLng = maxOf(latLngBounds.southwest.longitude, latLngBounds.northeast.longitude)
        val minLat = minOf(latLngBounds.southwest.latitude, latLngBounds.northeast.latitude)
        val maxLat = maxOf(latLngBounds.southwest.latitude, latLngBounds.northeast.latitude)
        val stations = dao.observeStationsInBounds(
            minLng,
            maxLng,
            minLat,
            maxLat,
            selectedStationTypes
        ).catch { Logger.error("query stations failed: $it") }.firstOrNull()
        // After an error or an empty flow, stations is null and an empty list is emitted instead.
        collector.emit(stations ?: arrayListOf())
    }
}
