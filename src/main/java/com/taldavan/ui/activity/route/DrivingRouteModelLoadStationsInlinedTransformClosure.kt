/*
 * Turns each station list from upstream into a diff against the markers the model already holds.
 * Each emission yields a pair: first the stations that have no marker yet, topped up with stall
 * data from the nearby-charging cache, then the markers whose station is no longer listed.
 * Matching uses StationBean equality through contains.
 */
package com.taldavan.ui.activity.route

import app.log.core.util.Logger
import com.amap.api.maps.model.Marker
import com.taldavan.pojo.StationBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrivingRouteModelLoadStationsInlinedTransformClosure(
    val upstream: Flow<List<StationBean>>,
    val model: DrivingRouteModel
) : suspend (FlowCollector<Pair<List<StationBean>, List<Marker>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Pair<List<StationBean>, List<Marker>>>) {
        upstream.collect(object : FlowCollector<List<StationBean>> {
            override suspend fun emit(value: List<StationBean>) {
                val list = value
                Logger.debug("loadStations query done, size: ${list.size}")
                // remove
                val removed = ArrayList<Marker>()
                val new = ArrayList<StationBean>()
                model.markers.forEach {
                    if (!list.contains(it.`object`)) {
                        removed.add(it)
                    }
                }
                list.forEach {
                    // Every marker in model.markers must carry a StationBean as its object, or
                    // this cast throws.
                    val old = model.markers.map { it.`object` as StationBean }
                    if (!old.contains(it)) {
                        // new
                        val nearbyStations = model.nearbyChargingCache?.third
                        // Matches on nid; if there is no cache or no match, the new station keeps
                        // its own stall and closed fields.
                        val nearbyStation = nearbyStations?.firstOrNull { st -> st.nid == it.nid }
                        nearbyStation?.also { line ->
                            it.totalStalls = line.totalStalls
                            it.availableStalls = line.availableStalls
                            it.isClosed = line.siteClosed
                        }
                        new.add(it)
                    }
                }
                collector.emit(new to removed)
            }
        })
    }
}
