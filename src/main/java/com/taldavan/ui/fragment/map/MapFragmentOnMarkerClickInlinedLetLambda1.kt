/*
 * Marker-click callback that casts its stored station, typed Any, to StationBean and passes it to
 * the fragment's showRoute extension.
 */
package com.taldavan.ui.fragment.map

import com.taldavan.ui.fragment.map.showStationDetail
import com.taldavan.ext.showRoute
import com.taldavan.pojo.StationBean

/**
 * 站点标记点击后的处理
 */
class MapFragmentOnMarkerClickInlinedLetLambda1(
    private val station: Any, private val fragment: MapFragment
) : () -> Unit {
    
    override fun invoke() {
        fragment.showRoute(station as StationBean)
    }
}
