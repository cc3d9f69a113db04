/*
 * Marker-click callback that shows MapNavigator's popup with the station's title, longitude and
 * latitude. The popup's trailing lambda sends the station's latitude, longitude and title to the
 * car, and skips stations whose title is null.
 */
package com.taldavan.ui.fragment.map

import app.common.MapNavigator
import app.common.NavigationTo
import com.taldavan.pojo.StationBean

/**
 * 站点标记点击后的导航处理，点击时可将站点位置发送到车辆
 */
class MapFragmentOnMarkerClickInlinedLetLambda2(
    private val station: Any, private val fragment: MapFragment
) : () -> Unit {
    
    override fun invoke() {
        // Returns early when the fragment has no activity.
        val activity = fragment.activity ?: return
        MapNavigator.showPopup(activity,
            fragment.parentFragmentManager,
            NavigationTo(
                (station as StationBean).title, station.longitude, station.latitude
            )
        ) {
            (station as StationBean).title?.let { title ->
                fragment.performSendLocationToCar(
                    station.latitude, station.longitude, title
                )
            }
        }
    }
}
