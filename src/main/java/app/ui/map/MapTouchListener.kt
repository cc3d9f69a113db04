/*
 * Every touch on the map, of any action type, makes the fragment call followMyLocation.
 */
package app.ui.map

import android.view.MotionEvent
import com.amap.api.maps.AMap
import com.taldavan.ui.fragment.map.MapFragment

internal class MapTouchListener(private val fragment: MapFragment) : AMap.OnMapTouchListener {
    override fun onTouch(motionEvent: MotionEvent) {
        fragment.followMyLocation()
    }
}
