/*
 * Wraps a store lookup as a no-argument function: invoking it finds the nearest store using the
 * context of the observer's fragment.
 */
package com.taldavan.ui.fragment.vehicle

import android.content.Context
import com.taldavan.ui.fragment.vehicle.utils.TaldaVanStoreUtils
import app.vehicle.ui.OrderLocationPermissionObserver

class VehicleOrderFragmentInitStoreClosure1x1(private val observer: OrderLocationPermissionObserver) : () -> Unit {
    override fun invoke() {
        storeLookup()
    }

    private fun storeLookup() {
        // Throws if the fragment is detached.
        val context: Context = observer.fragment.requireContext()

        TaldaVanStoreUtils.findNearestStore(context)
    }
}
