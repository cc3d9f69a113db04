/*
 * Loads, once, the stations that lie inside a map viewport and have the selected types, and emits
 * them as one list to a flow collector. The station DAO query is bounded by the viewport's
 * corners, and a query failure gives an empty list instead of an error.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.taldavan.manager.StationManager
import com.taldavan.pojo.StationBean
import app.log.core.util.Logger
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class MapViewModelLoadStationsClosure(
    val target: LatLng,
    val selectedStationTypes: Set<String>,
    val latLngBounds: LatLngBounds
) : suspend (FlowCollector<List<StationBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<StationBean>>) {
        Logger.log("LoadStations, $target, $selectedStationTypes")
        val dao = StationManager.getInstance().dao
        // Each axis uses min/max of the two corners, so the lower and upper bounds stay ordered
        // whichever corner holds the smaller value; for example, longitudes 120.5 and 120.1 give
        // the range 120.1 to 120.5.
        val stations = dao.observeStationsInBounds(
            min(latLngBounds.southwest.longitude, latLngBounds.northeast.longitude),
            max(latLngBounds.southwest.longitude, latLngBounds.northeast.longitude),
            min(latLngBounds.southwest.latitude, latLngBounds.northeast.latitude),
            max(latLngBounds.southwest.latitude, latLngBounds.northeast.latitude),
            selectedStationTypes
        ).catch {
            // The catch logs the error and ends the flow without emitting, so firstOrNull returns
            // null and the elvis falls back to an empty list. Only the first emission is taken, so
            // later database changes do not reach this collector.
            Logger.error("query stations failed: $it")
        }.firstOrNull() ?: arrayListOf()
        // Exactly one list is emitted per invocation, even when it is empty.
        collector.emit(stations)
    }
}
