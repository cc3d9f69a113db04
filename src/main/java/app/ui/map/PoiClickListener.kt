/*
 * Accepts POI taps on the map and does nothing with them.
 */
package app.ui.map

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Poi

internal object PoiClickListener: AMap.OnPOIClickListener {
    override fun onPOIClick(poi: Poi) = Unit
}
