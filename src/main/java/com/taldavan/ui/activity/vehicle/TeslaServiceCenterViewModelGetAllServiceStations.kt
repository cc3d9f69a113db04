/*
 * Helpers on the service center view model: a cold flow that loads the stations when it is
 * collected, and a read-only view of the filtered list.
 */
package com.taldavan.ui.activity.vehicle

import androidx.lifecycle.LiveData
import com.taldavan.pojo.ServiceStationBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads every service station and hands the list to the view model, which filters it by the
 * selected types; an answer without data leaves the stations as they were.
 */
fun TeslaServiceCenterViewModel.getAllServiceStations(): Flow<List<ServiceStationBean>> = flow {
    // The package name makes this call go to the receiver-less loader of the same name, not back
    // into this extension. The list reaches updateStations before it is emitted.
    com.taldavan.ui.activity.vehicle.getAllServiceStations().data?.let {
        updateStations(it)
        emit(it)
    }
}

/** The stations of the selected types, as the map shows them. */
val TeslaServiceCenterViewModel.serviceStations: LiveData<List<ServiceStationBean>>
    get() = shouldDisplayedStations
