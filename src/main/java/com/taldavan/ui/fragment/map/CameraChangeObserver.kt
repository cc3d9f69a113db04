/*
 * On every camera move, starts a coroutine in the fragment's lifecycle scope, which cancels it
 * along with the lifecycle; the camera position itself is ignored.
 */
package com.taldavan.ui.fragment.map

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.CameraPosition
import kotlinx.coroutines.launch

class CameraChangeObserver(val fragment: MapFragment) : Observer<CameraPosition> {

    override fun onChanged(value: CameraPosition) {
        fragment.lifecycleScope.launch(block = MapFragmentOnCreateObserverClosure1x1(fragment))
    }
}
