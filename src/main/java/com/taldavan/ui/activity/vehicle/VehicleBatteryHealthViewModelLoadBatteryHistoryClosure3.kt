/*
 * Serves as a suspend callback that stores each received battery history in the view model.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.pojo.BatteryHistory

class VehicleBatteryHealthViewModelLoadBatteryHistoryClosure3(
    val viewModel: VehicleBatteryHealthViewModel
) : suspend (BatteryHistory) -> Unit {
    override suspend operator fun invoke(batteryHistory: BatteryHistory) {
        // Setting value must happen on the main thread.
        viewModel.batteryHistory.value = batteryHistory
    }
}
