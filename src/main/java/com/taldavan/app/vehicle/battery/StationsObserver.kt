/*
 * Observer of the service-center station list. Each new list clears the activity's map and adds
 * one marker per station at its latitude and longitude, titled with its title and given the icon
 * that markerIconOf picks.
 */
package com.taldavan.app.vehicle.battery

import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.taldavan.pojo.ServiceStationBean
import com.taldavan.ui.activity.vehicle.TeslaServiceCenterActivity

/**
 * Redraws the service-center map: every shown station gets one marker, with the icon of its type.
 */
class StationsObserver(private val activity: TeslaServiceCenterActivity) : Observer<List<ServiceStationBean>> {

    override fun onChanged(value: List<ServiceStationBean>) {
        val aMap = activity.aMap
        // The location dot stays; only the previous station markers go.
        aMap.clear(true)
        // An empty list leaves the map with no station markers at all.
        value.forEach { station ->
            aMap.addMarker(
                MarkerOptions()
                    .position(LatLng(station.latitude, station.longitude))
                    .title(station.title)
                    .icon(activity.markerIconOf(station))
            )
        }
    }
}
