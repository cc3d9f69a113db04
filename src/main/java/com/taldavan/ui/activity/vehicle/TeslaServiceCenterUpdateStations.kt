/*
 * Sets the view model's station LiveData, so it must run on the main thread.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.ServiceStationBean

fun TeslaServiceCenterViewModel.updateStations(stations: List<ServiceStationBean>) {
    this.stations.value = stations
}
