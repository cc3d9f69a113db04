/*
 * Keeps the chosen station types and the loaded stations as LiveData. Combining them as flows
 * derives the stations to show, which are re-emitted only when the filtered list changes.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import com.taldavan.pojo.ServiceStationBean
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class TeslaServiceCenterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts with only "store" selected.
     */
    val selectedTypes = MutableLiveData<MutableSet<String>>(mutableSetOf("store"))
    val stations = MutableLiveData<List<ServiceStationBean>>()

    /**
     * Nothing emits until stations gets its first value, because combine waits for both flows.
     */
    val shouldDisplayedStations = combine(
        selectedTypes.asFlow(),
        stations.asFlow()
    ) { selectedTypeSet, stationList ->
        // Keep stations having at least one of the selected types
        buildList {
            stationList.forEach { station ->
                if (station.stationType.any { it in selectedTypeSet }) {
                    add(station)
                }
            }
        }
    }.distinctUntilChanged().asLiveData()

}
