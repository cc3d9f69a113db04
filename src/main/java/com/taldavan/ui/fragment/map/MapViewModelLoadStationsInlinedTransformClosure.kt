/*
 * Diffs each station list from the upstream flow against the markers already held by the view
 * model. The caller gets the stations to add and the markers to drop, and nothing is removed from
 * the model here.
 */
package com.taldavan.ui.fragment.map

import com.amap.api.maps.model.Marker
import com.taldavan.pojo.StationBean
import app.log.core.util.Logger
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Emits the stations that have no marker yet, filled with nearby site stall data,
 * together with the markers whose station is missing from the query result.
 */
class MapViewModelLoadStationsInlinedTransformClosure(
    val upstream: Flow<List<StationBean>>,
    val model: MapViewModel
) : suspend (FlowCollector<Pair<List<StationBean>, List<Marker>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<List<StationBean>, List<Marker>>>) = upstream.collect { stations ->
        Logger.log("loadStations query done, size: ${stations.size}")
        val excess = arrayListOf<Marker>()
        val needed = arrayListOf<StationBean>()
        // Stations are matched to markers by StationBean equality. With markers for A and B and
        // stations B and C, excess becomes [A] and needed becomes [C].
        for (m in model.markers) {
            if (!stations.any { it == m.`object` }) {
                excess.add(m)
            }
        }
        for (station in stations) {
            // Every marker's object must be a StationBean, or this cast throws a
            // ClassCastException. The marker list is mapped again for each station.
            if (!model.markers.map { it.`object` as StationBean }
                    .contains(station)) {

                // Stall figures are copied from the third part of lastQueryParams by matching nid.
                // They are written straight into the upstream StationBean, and if no entry
                // matches, the station keeps its own values.
                model.lastQueryParams?.third?.firstOrNull { it.nid == station.nid }?.let {
                    station.totalStalls = it.totalStalls
                    station.availableStalls = it.availableStalls
                    station.isClosed = it.siteClosed
                }
                needed.add(station)
            }
        }
        // One pair is emitted for each upstream list.
        collector.emit(needed to excess)
    }
}
