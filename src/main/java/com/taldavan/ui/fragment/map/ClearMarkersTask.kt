/*
 * Drops map markers whose station type is no longer among the selected types, removing each one
 * from both the view model's marker list and the map.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.pojo.StationBean
import kotlinx.coroutines.CoroutineScope

class ClearMarkersTask(private val fragment: MapFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // With no selection set yet, no marker is removed.
        val selectedTypes = viewModel.selectedStationTypes.value ?: return
        val markersList = viewModel.markers

        // Removing items from list while iterating means we should iterate backwards
        for (i in markersList.indices.reversed()) {
            val marker = markersList[i]
            val station = marker.`object` as StationBean
            // Example: selected {A} and markers [A, B, A] keep index 2, remove index 1 and keep
            // index 0.
            if (!selectedTypes.contains(station.stationType)) {
                markersList.removeAt(i)
                marker.remove()
            }
        }
    }
}
