/*
 * The three-string callback of the region dialog. It copies the current order with the new city
 * and province and stores it from a coroutine.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.launch

/** The order city picked in the region dialog is kept on the stored order. */
class VehicleOrderFragmentShowCityClosure(private val fragment: VehicleOrderFragment) : (String, String, String) -> Unit {
    override fun invoke(area: String, city: String, province: String) {
        // With no order loaded the pick is dropped, and area is never stored.
        val order = fragment.parentVM.vehicleOrder.value ?: return
        // Launched on the fragment's lifecycle scope, so the store is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch {
            TeslaManager.getInstance().storeUsingVehicleOrder(order.copy(city = city, province = province))
        }
    }
}
