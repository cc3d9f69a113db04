/*
 * Map taps open the fragment's detail sheet, but only once the view model's inited value is
 * non-null. Taps before that are ignored.
 */
package app.ui.map

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.taldavan.ui.fragment.map.MapFragment

internal class MapClickListener(private val fragment: MapFragment) : AMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) = Unit.apply {
        fragment.viewModel.apply {
            if (inited.value != null) {
                fragment.setDetailSheetVisible(true)
            }
        }
    }
}
