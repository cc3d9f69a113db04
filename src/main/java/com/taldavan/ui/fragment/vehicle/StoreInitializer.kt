/*
 * A callable that, when invoked, finds the nearest store from the observer's fragment context and
 * fills the dashboard item's label, unit and value texts with that store's address, name and
 * distance.
 */
package com.taldavan.ui.fragment.vehicle

import app.vehicle.ui.LocationPermissionObserver
import com.taldavan.ui.fragment.vehicle.utils.TaldaVanStoreUtils

class StoreInitializer(private val observer: LocationPermissionObserver) : () -> Unit {
    override fun invoke() {
        val (distance, applicationInfo) = TaldaVanStoreUtils.findNearestStore(
            observer.fragment.requireContext()
        )
        observer.fragment.dataBinding.dashboardItem.labelText.text = applicationInfo.address
        observer.fragment.dataBinding.dashboardItem.unitText.text = applicationInfo.name
        observer.fragment.dataBinding.dashboardItem.valueText.text = distance
    }
}
