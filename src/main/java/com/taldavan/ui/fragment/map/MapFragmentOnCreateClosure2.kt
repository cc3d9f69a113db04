/*
 * Handles a fragment result carrying a point of interest. It reads the "poi-item" parcelable and
 * keeps it only if its point has a nonzero latitude and longitude. It then calls followMyLocation
 * and, after a short pause in the fragment's lifecycle coroutine scope, replaces the selected
 * marker with one at that point. Finally it jumps the camera there at zoom 13 without animation.
 */
package com.taldavan.ui.fragment.map

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem
import com.taldavan.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.taldavan.ext.drawableToBitmap

class MapFragmentOnCreateClosure2(
    private val fragment: MapFragment
) : FragmentResultListener {
    
    override fun onFragmentResult(key: String, bundle: Bundle) {
        val item = bundle.getParcelable<PoiItem>("poi-item")
        Logger.log("onFragmentResult, key: $key, item: ${item?.title}")
        
        // A coordinate of exactly 0.0 counts as missing, so a null item, a null point, or latitude
        // 0.0 with longitude 116.4 leaves the map untouched.
        val validItem = item?.takeIf {
            it.latLonPoint != null && it.latLonPoint.longitude != 0.0 && it.latLonPoint.latitude != 0.0
        }
        
        if (validItem != null) {
            fragment.followMyLocation()
            fragment.lifecycleScope.launch {
                // Waits 200 ms after followMyLocation returns before touching the marker and
                // camera.
                delay(200)
                // Removing the old marker first keeps at most one selected marker.
                fragment.selectedMarker?.remove()
                fragment.selectedMarker = fragment.aMap.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                validItem.latLonPoint.latitude,
                                validItem.latLonPoint.longitude
                            )
                        )
                        .draggable(false)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                (fragment.requireContext().drawableToBitmap(R.drawable.ic_map_location_market))
                            )
                        )
                        .setFlat(true)
                )
                val update =
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            validItem.latLonPoint.latitude,
                            validItem.latLonPoint.longitude
                        ), 13.0f
                    )
                fragment.aMap.moveCamera(update)
            }
        }
    }
}
