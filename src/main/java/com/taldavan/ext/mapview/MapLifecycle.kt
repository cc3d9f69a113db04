package com.taldavan.ext.mapview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.MapView

/**
 * Forwards the owner's resume, pause and destroy events to the map view, so the map follows the
 * screen's lifecycle without manual calls.
 */
class MapLifecycle(val mapView: MapView, val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) = mapView.onResume()
    override fun onPause(owner: LifecycleOwner) = mapView.onPause()
    /**
     * Detaches itself after destroying the map so the lifecycle no longer holds this observer or
     * the view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        mapView.onDestroy()
        lifecycle.removeObserver(this)
    }

}

/**
 * Ties the map view to the lifecycle's resume, pause and destroy events; onCreate is still the
 * caller's to make.
 */
fun MapView.registerLifecycle(lifecycle: Lifecycle) = MapLifecycle(this, lifecycle)
