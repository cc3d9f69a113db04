/*
 * Stores the current order again, with createAt replaced by the picked seconds.
 */
package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.lifecycleScope
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.launch

/** The order date picked in the date dialog (in seconds) is kept on the stored order. */
class VehicleOrderFragmentShowTimeClosure(private val fragment: VehicleOrderFragment) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // With no order loaded the pick is dropped.
        val order = fragment.parentVM.vehicleOrder.value ?: return
        fragment.lifecycleScope.launch {
            // Kept in seconds, the scale the tracking rows multiply by 1000.
            TeslaManager.getInstance().storeUsingVehicleOrder(order.copy(createAt = seconds))
        }
    }
}
